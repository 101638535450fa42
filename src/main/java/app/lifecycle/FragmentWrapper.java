/*
 * Adapts a platform Fragment to the FragmentWrapper2.Stub contract by forwarding every call to the
 * held fragment. Flags, ids, tags and arguments pass straight through. Parent and target fragments
 * come back re-wrapped through wrap, so a missing fragment stays null. Activity, resources and
 * view are boxed with WrapperHelper.wrap into ObjectWrapper values. Views passed in for context
 * menus are unwrapped, cast to View and checked before the fragment sees them.
 */
package app.lifecycle;

import annotations.PublicApi;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.internal.Preconditions;

@PublicApi
@SuppressLint({"NewApi"})
public final class FragmentWrapper extends FragmentWrapper2.Stub {
    // The wrapped fragment, read by every method without a null check; the constructor stores
    // whatever it gets, so only wrap filters out null.
    public Fragment fragment;

    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @PublicApi
    @Nullable
    public static FragmentWrapper wrap(@Nullable Fragment fragment) {
        // Returning null rather than a wrapper around null is what lets getParentFragment and
        // getTargetFragment report that no parent or target exists.
        return fragment != null ? new FragmentWrapper(fragment) : null;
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
    public final void setRetainInstance(boolean retain) {
        this.fragment.setRetainInstance(retain);
    }

    @Override
    public final void registerForContextMenu(@NonNull ObjectWrapper view) {
        Fragment fragment = this.fragment;
        // The ObjectWrapper is unwrapped and cast to View, so it must hold a View or the cast
        // throws ClassCastException; the following null check runs before registerForContextMenu
        // is reached.
        View view2 = (View) WrapperHelper.unwrap(view);
        Preconditions.checkNotNull(view2);
        fragment.registerForContextMenu(view2);
    }

    @Override
    public final void unregisterForContextMenu(@NonNull ObjectWrapper view) {
        Fragment fragment = this.fragment;
        // Same unwrap, cast and check as registerForContextMenu, so register and unregister accept
        // the same argument.
        View view2 = (View) WrapperHelper.unwrap(view);
        Preconditions.checkNotNull(view2);
        fragment.unregisterForContextMenu(view2);
    }

    @Override
    public final void setHasOptionsMenu(boolean hasMenu) {
        this.fragment.setHasOptionsMenu(hasMenu);
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        this.fragment.setMenuVisibility(menuVisible);
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int requestCode) {
        this.fragment.startActivityForResult(intent, requestCode);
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

    @Override
    @Nullable
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    @Nullable
    public final FragmentWrapper2 getParentFragment() {
        // A fragment with no parent yields null here, which is why the override is marked
        // @Nullable.
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    @Nullable
    public final FragmentWrapper2 getTargetFragment() {
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    @NonNull
    public final ObjectWrapper getActivity() {
        // The Activity is boxed as an ObjectWrapper; callers reach it again through
        // WrapperHelper.unwrap, as registerForContextMenu does with views.
        return WrapperHelper.wrap(this.fragment.getActivity());
    }

    @Override
    @NonNull
    public final ObjectWrapper getResources() {
        return WrapperHelper.wrap(this.fragment.getResources());
    }

    @Override
    @NonNull
    public final ObjectWrapper getView() {
        return WrapperHelper.wrap(this.fragment.getView());
    }

    @Override
    @Nullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        this.fragment.setUserVisibleHint(isVisibleToUser);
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
