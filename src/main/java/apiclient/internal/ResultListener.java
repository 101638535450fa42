/*
 * Extends OooO0OO_2.OooO0O0_2 with one extra callback that receives a ConnectionResult, an
 * OooO00o_2 and a boolean.
 */
package apiclient.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0OO_2;

public interface ResultListener extends OooO0OO_2.OooO0O0_2
{
    void onClientResult(final ConnectionResult p0, final OooO00o_2<?> p1, final boolean p2);
}
