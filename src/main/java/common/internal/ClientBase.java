/*
 * Abstract base that client implementations extend to inherit the BrokerInterface.Stub binder
 * plumbing.
 */
package common.internal;

import annotations.PublicApi;

@PublicApi
public abstract class ClientBase extends BrokerInterface.Stub
{
    @PublicApi
    public ClientBase() {
        super();
    }
}
