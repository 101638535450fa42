/*
 * Implements the AdLoaderBase hooks for offline utilities without a stub object. The remote path
 * calls zzk on the creator with the wrapped context, the config and the fixed constant. The local
 * path looks up the creator class by name through y90, casts the result to e20 and calls OooOo
 * with the same arguments.
 */
package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzau;
import com.google.android.gms.ads.internal.client.zzcc;
import com.google.android.gms.internal.ads.b20;
import com.google.android.gms.internal.ads.d20;
import com.google.android.gms.internal.ads.e20;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.y90;
import com.google.android.gms.internal.ads.zzcfl;

import app.lifecycle.ObjectWrapper;
import app.lifecycle.WrapperHelper;

public final class OfflineUtilsLoader extends AdLoaderBase {
    public final ny config;
    public final Context context;

    public OfflineUtilsLoader(zzau adsService, Context context, ny config) {
        super();
        this.context = context;
        this.config = config;
    }

    @Override
    public final Object newStub() {
        // Among these loaders, only this one returns null here; the others return zzer or gu.
        return null;
    }

    @Override
    public final Object loadRemote(zzcc creator) throws RemoteException {
        return creator.zzk(
            WrapperHelper.wrap(this.context),
            this.config,
            221310000
        );
    }

    @Override
    @Nullable
    public final Object loadLocal() throws RemoteException {
        // Created before the try, so only the creator lookup and its call are guarded.
        ObjectWrapper contextWrapper = WrapperHelper.wrap(this.context);
        b20 result = null;

        try {
            // The lookup and the call form one expression. A null from y90 therefore fails as a
            // NullPointerException on OooOo and is caught below.
            result = (
                (e20) y90.OooO0O0(
                    this.context,
                    "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl",
                    d20::o00O0
                )
            ).OooOo(
                contextWrapper,
                this.config,
                221310000
            );
        } catch (zzcfl e) {
            // creator unavailable, result stays null
        } catch (RemoteException | NullPointerException e) {
            // creator call failed, result stays null
        }

        // Null whenever one of the caught failures occurred.
        return result;
    }
}
