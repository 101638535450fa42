/*
 * Success continuation that casts its input to Map and reads the helper's version code, then
 * returns an already-finished task whose result is null.
 */
package account.picker;

import java.util.Map;

import tasks.SuccessContinuation;
import tasks.Task;
import tasks.Tasks;

public final class NullMapMapper implements SuccessContinuation {
    public static final NullMapMapper INSTANCE = new NullMapMapper();

    @Override
    public final Task then(Object value) {
        Map map = (Map) value;
        int versionCode = ApiAvailabilityHelper.playServicesVersionCode;
        return Tasks.forResult(null);
    }
}
