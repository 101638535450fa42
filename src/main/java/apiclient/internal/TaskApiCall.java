package apiclient.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.PublicApi;

import com.google.android.gms.common.Feature;

import tasks.TaskCompletionSource;

import app.compat.PairConsumer;

/**
 * Subclasses supply doExecute; the fields below are fixed at construction.
 */
@PublicApi
public abstract class TaskApiCall<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {
    @Nullable
    public final Feature[] features;
    public final boolean autoResolve;
    public final int minVersion;

    /**
     * Performs the api call with the specified {@link com.google.android.gms.common.api.Api.AnyClient}.
     *
     * @param client the client to use
     * @param taskCompletionSource a task that can be notified of failure or result
     * @throws RemoteException if a remote exception occurs
     */
    @PublicApi
    public abstract void doExecute(@NonNull A client, @NonNull TaskCompletionSource<ResultT> taskCompletionSource) throws RemoteException;

    @PublicApi
    @Deprecated
    public TaskApiCall() {
        this.features = null;
        this.autoResolve = false;
        this.minVersion = 0;
    }

    @PublicApi
    public TaskApiCall(@Nullable Feature[] features, boolean autoResolve, int minVersion) {
        this.features = features;
        // Auto-resolve is only honoured when features are given; null features force it to false.
        this.autoResolve = features != null && autoResolve;
        this.minVersion = minVersion;
    }

    @PublicApi
    public boolean isAutoResolve() {
        return autoResolve;
    }

    public final int getMinVersion() {
        return minVersion;
    }

    @Nullable
    public final Feature[] getFeatures() {
        return features;
    }

    /**
     * Returns a new {@code Builder} for a {@code TaskApiCall}.
     *
     * @param <A> a client
     * @param <ResultT> the type of the result
     */
    @PublicApi
    @NonNull
    public static <A extends com.google.android.gms.common.api.Api.AnyClient, ResultT>
            Builder<A, ResultT> builder() {
        // The BuilderToken constructor ignores its argument, so null is allowed.
        return new Builder<>(null);
    }

    /** See {@link TaskApiCall#builder()}. */
    @PublicApi
    public static class Builder<A extends com.google.android.gms.common.api.Api.AnyClient, ResultT> {
        public RemoteBiConsumer<A, TaskCompletionSource<ResultT>> executor;
        public Feature[] features;
        /**
         * Defaults to true here, though the call's constructor still forces it false when features
         * stays null.
         */
        public boolean autoResolve = true;
        public int minVersion = 0;

        public Builder() {}

        public static RemoteBiConsumer getExecutor(Builder builder) {
            return builder.executor;
        }

        /**
         * Builds the call; an executor must have been set.
         */
        @PublicApi
        @NonNull
        public TaskApiCall<A, ResultT> build() {
            // Throws when no executor was set through setExecutor or setLegacyExecutor.
            common.internal.Preconditions.checkArgument(
                    this.executor != null, "execute parameter required");
            // The builder itself is passed on so the built call can reach its executor through
            // getExecutor.
            return new FeatureRemoteCall<>(this, features, autoResolve, minVersion);
        }

        /**
         * @deprecated use {@link #setExecutor(RemoteBiConsumer)}
         */
        @Deprecated
        @PublicApi
        @NonNull
        public Builder<A, ResultT> setLegacyExecutor(@NonNull
                PairConsumer<A, TaskCompletionSource<ResultT>> executor) {
            // Wraps the legacy consumer, so a later setExecutor call replaces it; the last setter
            // called wins.
            this.executor = (client, taskCompletionSource) -> executor.accept(client, taskCompletionSource);
            return this;
        }

        /**
         * Sets the call to execute.
         */
        @PublicApi
        @NonNull
        public Builder<A, ResultT> setExecutor(@NonNull RemoteBiConsumer<A, TaskCompletionSource<ResultT>> executor) {
            this.executor = executor;
            return this;
        }

        /**
         * Sets the auto-resolve flag. Defaults to true.
         */
        @PublicApi
        @NonNull
        public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }

        /**
         * Sets the minimum version.
         */
        @PublicApi
        @NonNull
        public Builder<A, ResultT> setMinVersion(int minVersion) {
            this.minVersion = minVersion;
            return this;
        }

        /** Sets the features of the call. */
        @PublicApi
        @NonNull
        public Builder<A, ResultT> setFeatures(@NonNull Feature... features) {
            // The varargs array is kept as given, not copied.
            this.features = features;
            return this;
        }

        public Builder(BuilderToken token) {}
    }
}
