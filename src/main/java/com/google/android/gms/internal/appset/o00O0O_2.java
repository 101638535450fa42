/*
 * AppSetIdProvider that tries the Play services client first and, on some failures, uses the
 * provider from OooOo00_2.OooO0Oo instead. The continuation passes success and cancellation
 * through unchanged. Codes 43001 to 43003 and 17 switch to the fallback. Codes 43000 and 15 become
 * plain Exceptions with a retry message. Other failures are returned unchanged.
 */
package com.google.android.gms.internal.appset;

import android.content.Context;

import appset.AppSetIdInfo;
import appset.AppSetIdProvider;

import account.picker.AvailabilityChecker;

import com.google.android.gms.common.api.ApiException;

import tasks.Task;
import tasks.Tasks;

public final class o00O0O_2 implements AppSetIdProvider {
    public final AppSetIdProvider OooO00o;
    public final AppSetIdProvider OooO0O0;

    public o00O0O_2(Context context) {
        AvailabilityChecker instance = AvailabilityChecker.getInstance();
        this.OooO00o = new o000oOoO_2(context, instance);
        this.OooO0O0 = OooOo00_2.OooO0Oo(context);
    }

    @Override
    public final Task<AppSetIdInfo> getAppSetIdInfo() {
        return this.OooO00o.getAppSetIdInfo().continueWithTask(task -> {
            if (task.isSuccessful() || task.isCanceled()) {
                return task;
            }
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int statusCode = ((ApiException) exception).OooO0O0();
                // On these status codes, fall back to the second provider.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    // For example, when the availability check in o000oOoO_2 fails, its status 17
                    // leads here.
                    return this.OooO0O0.getAppSetIdInfo();
                }
                if (statusCode == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (statusCode == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
            // Failures that are not ApiException also reach this line and are returned unchanged.
            return task;
        });
    }

}
