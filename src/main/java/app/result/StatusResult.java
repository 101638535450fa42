/*
 * Result pairing a Status with its own success flag, which is stored separately and never derived
 * from the status.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.PublicApi;

import com.google.android.gms.common.api.Status;

import common.internal.KeepAnnotation;
import common.internal.Preconditions;

@PublicApi
public class StatusResult implements Result {
    public final Status status;
    public final boolean success;

    @PublicApi
    @KeepAnnotation
    public StatusResult(@NonNull Status status, boolean success) {
        // The stored status is the value returned by Preconditions.checkNotNull.
        this.status = Preconditions.checkNotNull(status, "Status must not be null");
        this.success = success;
    }

    @PublicApi
    public boolean isSuccess() {
        return this.success;
    }

    @Override
    @PublicApi
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StatusResult)) {
            return false;
        }
        StatusResult statusResult = (StatusResult) obj;
        // Two instances are equal only when both the status and the flag match.
        return this.status.equals(statusResult.status) && this.success == statusResult.success;
    }

    @Override
    @PublicApi
    public final int hashCode() {
        // For example, a status hash of 0 with success true gives (0 + 527) * 31 + 1 = 16338.
        return ((this.status.hashCode() + 527) * 31) + (this.success ? 1 : 0);
    }

    @Override
    @PublicApi
    @NonNull
    public Status getStatus() {
        return this.status;
    }
}
