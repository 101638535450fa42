/*
 * Declares a public callback with a single no-argument invoke method.
 */
package apiclient.internal;

import annotations.PublicApi;

@PublicApi
public interface Callback2 {
    @PublicApi
    public abstract void invoke();
}
