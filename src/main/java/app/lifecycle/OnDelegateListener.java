/*
 * Callback told when a LifecycleDelegate2 of type T has been created.
 */
package app.lifecycle;

import annotations.PublicApi;

import androidx.annotation.NonNull;

@PublicApi
public interface OnDelegateListener<T extends LifecycleDelegate2>
{
    @PublicApi
    void onDelegateCreated(@NonNull final T p0);
}
