/*
 * Handler on a given Looper that sends messages to static methods of o00O0O_2 by message id.
 */
package apiclient.internal;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.o00O0O_2;

import support.LooperHandler;

public final class ClientHandler extends LooperHandler
{
    public final o00O0O_2 clientImpl;

    public ClientHandler(final o00O0O_2 clientImpl, final Looper looper) {
        super(looper);
        this.clientImpl = clientImpl;
    }

    @Override
    public final void handleMessage(final Message message) {
        // what 1 goes to OoooO00 and what 2 goes to Oooo. Any other id, such as 3, only logs
        // "Unknown message id: 3" under the GoogleApiClientImpl tag.
        switch (message.what) {
            default: {
                final int what = message.what;
                final StringBuilder sb = new StringBuilder(31);
                sb.append("Unknown message id: ").append(what);
                Log.w("GoogleApiClientImpl", sb.toString());
                break;
            }
            case 2: {
                o00O0O_2.Oooo(this.clientImpl);
                break;
            }
            case 1: {
                o00O0O_2.OoooO00(this.clientImpl);
                break;
            }
        }
    }
}
