/*
 * Callbacks for an object that follows an Activity or Fragment lifecycle. The event classes in
 * this package call five of them: onCreate, onCreateView, onActivityCreated, onStart and onResume.
 */
package app.lifecycle;

import annotations.PublicApi;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@PublicApi
public interface LifecycleDelegate2
{
    @PublicApi
    void onCreate(@NonNull final Activity p0, @NonNull final Bundle p1, @Nullable final Bundle p2);
    
    /**
     * CreateViewEvent places the returned view into its FrameLayout after clearing that layout.
     */
    @PublicApi
    @NonNull
    View onCreateView(@NonNull final LayoutInflater p0, @Nullable final ViewGroup p1, @Nullable final Bundle p2);
    
    @PublicApi
    void onSaveInstanceState(@NonNull final Bundle p0);
    
    @PublicApi
    void onStop();
    
    @PublicApi
    void onActivityCreated(@Nullable final Bundle p0);
    
    @PublicApi
    void onDestroyView();
    
    @PublicApi
    void onDestroy();
    
    @PublicApi
    void onLowMemory();
    
    @PublicApi
    void onPause();
    
    @PublicApi
    void onResume();
    
    @PublicApi
    void onStart();
}
