/*
 * Pairs an ApiKey with its own TaskCompletionSource of Boolean, created once per instance, so code
 * holding this object can complete a task tied to that key.
 */
package apiclient.internal;

import tasks.TaskCompletionSource;

public final class CompletionState {
    public final TaskCompletionSource<Boolean> completionSource = new TaskCompletionSource<>();
    public final ApiKey<?> client;

    public CompletionState(ApiKey<?> apiKey) {
        this.client = apiKey;
    }

    public final ApiKey<?> getClient() {
        return client;
    }

    public final TaskCompletionSource<Boolean> getCompletionSource() {
        return completionSource;
    }
}
