/*
 * A manager-locked task that, when executed, passes null to OooO00o on the OooOooo field reached
 * through Oooo0_2.OooO applied to the stored apiManager.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.Oooo0_2;
import com.google.android.gms.common.api.internal.o00Oo0_2;

public final class ClearCallbackTask extends ManagerLockedTask {
    public final Oooo0_2 apiManager;

    public ClearCallbackTask(Oooo0_2 apiManager, o00Oo0_2 helper) {
        super(helper);
        this.apiManager = apiManager;
    }

    @Override
    public final void execute() {
        Oooo0_2.OooO(this.apiManager).OooOooo.OooO00o(null);
    }
}
