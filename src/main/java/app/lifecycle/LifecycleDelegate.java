/*
 * Defers lifecycle calls until a delegate of type T exists, then forwards them to it. Calls that
 * can start the delegate go through runOrQueue, which runs the action at once or queues it, merges
 * the saved-state bundle and asks createDelegate for a delegate via callback. Teardown calls
 * forward to the delegate or, with none yet, trim queued actions whose state is at or above a
 * threshold. onSaveInstanceState falls back to the merged state when no delegate exists. When
 * onCreateView finds no delegate, the returned holder shows an error message and, if possible, a
 * resolution button.
 */
package app.lifecycle;

import account.picker.ApiAvailabilityHelper;

import annotations.PublicApi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

import common.internal.ApiErrorText;

@PublicApi
public abstract class LifecycleDelegate<T extends LifecycleDelegate2>  {
    /**
     * Handed to createDelegate on every deferred call; it is built with this instance.
     */
    public final OnDelegateListener<T> callback = new LifecycleDispatcher(this);
    /**
     * Created lazily on the first deferred call; actions stay in arrival order, so trimming from
     * the end drops the newest first.
     */
    public LinkedList<LifecycleAction> pendingActions;
    public T delegate;
    /**
     * A clone of the first non-null bundle seen while waiting; later bundles are merged in with
     * putAll, so a repeated key keeps the newest value.
     */
    @Nullable
    public Bundle savedState;

    @PublicApi
    public void onLowMemory() {
        if (this.delegate != null) {
            this.delegate.onLowMemory();
        }
    }
    @PublicApi
    public LifecycleDelegate() {
    }

    @PublicApi
    @NonNull
    public T getDelegate() {
        return this.delegate;
    }

    @PublicApi
    public abstract void createDelegate(@NonNull OnDelegateListener<T> onDelegateListener);

    @PublicApi
    public void showErrorView(@NonNull FrameLayout holder) {
        addPlayServicesError(holder);
    }

    @PublicApi
    public void onCreate(@Nullable Bundle savedInstanceState) {
        runOrQueue(savedInstanceState, new SaveStateEvent(this, savedInstanceState));
    }

    @PublicApi
    public void onDestroy() {
        if (this.delegate != null) {
            this.delegate.onDestroy();
        } else {
            // With no delegate, drops queued actions from the end whose getState is at least 1.
            trimPendingActions(1);
        }
    }

    @PublicApi
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedState) {
        FrameLayout holder = new FrameLayout(inflater.getContext());
        runOrQueue(savedState, new CreateViewEvent(this, holder, inflater, viewGroup, savedState));
        if (this.delegate == null) {
            // With no delegate after the request, the holder carries the error view instead of
            // delegate content.
            showErrorView(holder);
        }
        return holder;
    }

    @PublicApi
    public void onDestroyView() {
        if (this.delegate != null) {
            this.delegate.onDestroyView();
        } else {
            trimPendingActions(2);
        }
    }

    @PublicApi
    public void onActivityCreated(@NonNull Activity activity, @NonNull Bundle attrs,
            @Nullable Bundle savedInstanceState) {
        runOrQueue(savedInstanceState, new OnCreateEvent(this, activity, attrs, savedInstanceState));
    }

    @PublicApi
    public void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        } else {
            // Uses threshold 5, so a pause removes only trailing queued actions reporting state 5
            // or more.
            trimPendingActions(5);
        }
    }

    @PublicApi
    public void onStart() {
        runOrQueue(null, new ResumeEvent(this));
    }

    @PublicApi
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (this.delegate != null) {
            this.delegate.onSaveInstanceState(outState);
        } else if (this.savedState != null) {
            // Keeps state received before any delegate existed, so it survives another save and
            // restore.
            outState.putAll(this.savedState);
        }
    }

    @PublicApi
    public void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        } else {
            // Threshold 4 trims trailing queued actions at state 4 or more and keeps lower ones.
            trimPendingActions(4);
        }
    }

    @PublicApi
    public void onDetach() {
        runOrQueue(null, new StartEvent(this));
    }

    // Runs the action now if the delegate exists; otherwise queues it, merges the state
    // and asks for the delegate to be created.
    public final void runOrQueue(@Nullable Bundle savedInstanceState, LifecycleAction action) {
        if (this.delegate != null) {
            action.dispatch(this.delegate);
            return;
        }
        if (this.pendingActions == null) {
            this.pendingActions = new LinkedList();
        }
        this.pendingActions.add(action);
        if (savedInstanceState != null) {
            if (this.savedState == null) {
                // Cloning keeps later putAll merges from writing into the caller's bundle.
                this.savedState = (Bundle) savedInstanceState.clone();
            } else {
                this.savedState.putAll(savedInstanceState);
            }
        }
        // Runs on every deferred call, so createDelegate can be called several times before a
        // delegate arrives.
        createDelegate(this.callback);
    }

    // Drops queued actions from the end whose state is at or above the given one.
    public final void trimPendingActions(int requiredMaxState) {
        // Stops at the first action below the threshold. Example: states 1, 2, 5 queued and a
        // threshold of 2 removes 5, then 2, and stops at 1.
        while (!this.pendingActions.isEmpty()
                && ((LifecycleAction) this.pendingActions.getLast()).getState()
                >= requiredMaxState) {
            this.pendingActions.removeLast();
        }
    }

    @PublicApi
    public static void addPlayServicesError(@NonNull FrameLayout holder) {
        ApiAvailabilityHelper apiAvailability = ApiAvailabilityHelper.getInstance();
        Context context = holder.getContext();
        // The code drives both the message and the button text, and decides whether a resolution
        // intent exists.
        int errorCode = apiAvailability.getLatestAvailability(context);
        String errorMessage = ApiErrorText.getErrorMessage(context, errorCode);
        String buttonText = ApiErrorText.getButtonText(context, errorCode);
        LinearLayout frameLayout = new LinearLayout(holder.getContext());
        // Orientation 1 is LinearLayout.VERTICAL, so the button sits under the text; -2 is
        // WRAP_CONTENT.
        frameLayout.setOrientation(1);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        holder.addView(frameLayout);
        TextView errorTextView = new TextView(holder.getContext());
        errorTextView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        errorTextView.setText(errorMessage);
        frameLayout.addView(errorTextView);
        Intent intent = apiAvailability.createResolutionIntent(context, errorCode, null);
        // The button is added only when a resolution intent exists; otherwise the holder shows the
        // message alone. Its android.R.id.button1 id lets other code find it.
        if (intent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            frameLayout.addView(button);
            button.setOnClickListener(new ErrorClickListener(context, intent));
        }
    }
}
