/*
 * Serves one androidx Fragment through the FragmentWrapper2 binder interface:
 * Stub.dispatchTransaction calls these methods, and each one forwards to the held fragment. Plain
 * values and Bundles are returned as the fragment gives them. Related fragments are wrapped in new
 * FragmentWrapperImpl instances. Activity, resources and view go through WrapperHelper.wrap so
 * they can cross as ObjectWrapper binders. Incoming ObjectWrapper arguments are turned back into a
 * View with WrapperHelper.unwrap.
 */
package app.lifecycle;

import annotations.PublicApi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import common.internal.Preconditions;

@PublicApi
public final class FragmentWrapperImpl extends FragmentWrapper2.Stub
{
    /**
     * Every method reads this field on each call. It is public and not final, so assigning it
     * redirects all later calls to another fragment.
     */
    public Fragment fragment;
    
    public FragmentWrapperImpl(final Fragment frag) {
        this.fragment = frag;
    }
    
    /**
     * Null in gives null out, so getParentFragment and getTargetFragment report a missing fragment
     * as null rather than as a wrapper. Each call builds a new wrapper, so two calls for the same
     * fragment return different objects.
     */
    @Nullable
    @PublicApi
    public static FragmentWrapperImpl wrap(@Nullable final Fragment fragment) {
        if (fragment != null) {
            return new FragmentWrapperImpl(fragment);
        }
        return null;
    }
    
    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }
    
    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }
    
    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }
    
    @Override
    public final void setRetainInstance(final boolean retainInstance) {
        this.fragment.setRetainInstance(retainInstance);
    }
    
    /**
     * The cast fails with ClassCastException if the wrapper holds something other than a View. The
     * null check on the view runs before the fragment receives it.
     */
    @Override
    public final void registerForContextMenu(@NonNull final ObjectWrapper objectWrapper) {
        final View view = (View)WrapperHelper.unwrap(objectWrapper);
        final Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.registerForContextMenu(view);
    }
    
    /**
     * Uses the same unwrapping, cast and null check as registerForContextMenu.
     */
    @Override
    public final void unregisterForContextMenu(@NonNull final ObjectWrapper objectWrapper) {
        final View view = (View)WrapperHelper.unwrap(objectWrapper);
        final Fragment fragment = this.fragment;
        Preconditions.checkNotNull(view);
        fragment.unregisterForContextMenu(view);
    }
    
    @Override
    public final void setHasOptionsMenu(final boolean hasOptionsMenu) {
        this.fragment.setHasOptionsMenu(hasOptionsMenu);
    }
    
    @Override
    public final void setMenuVisibility(final boolean menuVisibility) {
        this.fragment.setMenuVisibility(menuVisibility);
    }
    
    @Override
    public final void startActivity(@NonNull final Intent intent) {
        this.fragment.startActivity(intent);
    }
    
    @Override
    public final void startActivityForResult(@NonNull final Intent intent, final int n) {
        this.fragment.startActivityForResult(intent, n);
    }
    
    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }
    
    @Override
    public final int getId() {
        return this.fragment.getId();
    }
    
    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }
    
    @Nullable
    @Override
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }
    
    /**
     * Goes through wrap, so there is a fresh wrapper on every call and null when the fragment has
     * no parent.
     */
    @Nullable
    @Override
    public final FragmentWrapper2 getParentFragment() {
        return wrap(this.fragment.getParentFragment());
    }
    
    @Nullable
    @Override
    public final FragmentWrapper2 getTargetFragment() {
        return wrap(this.fragment.getTargetFragment());
    }
    
    @NonNull
    @Override
    public final ObjectWrapper getActivity() {
        return WrapperHelper.wrap(this.fragment.getActivity());
    }
    
    @NonNull
    @Override
    public final ObjectWrapper getResources() {
        return WrapperHelper.wrap(this.fragment.getResources());
    }
    
    /**
     * Fragment.getView is null while the fragment has no view; that value goes to
     * WrapperHelper.wrap as it is.
     */
    @NonNull
    @Override
    public final ObjectWrapper getView() {
        return WrapperHelper.wrap(this.fragment.getView());
    }
    
    @Nullable
    @Override
    public final String getTag() {
        return this.fragment.getTag();
    }
    
    @Override
    public final void setUserVisibleHint(final boolean userVisibleHint) {
        this.fragment.setUserVisibleHint(userVisibleHint);
    }
    
    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }
    
    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }
    
    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }
    
    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }
    
    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }
}
