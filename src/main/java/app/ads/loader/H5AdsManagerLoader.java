/*
 * Implements the AdLoaderBase hooks for an H5 ads manager tied to an OnH5AdsEventListener. The
 * stub is a new gu. The remote path calls zzcc.zzj. The local path loads a creator by class name
 * through y90 and calls it directly. Both creator paths wrap the listener in a new tt, so each
 * call gets its own wrapper.
 */
package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.h5.OnH5AdsEventListener;
import com.google.android.gms.ads.internal.client.zzau;
import com.google.android.gms.ads.internal.client.zzcc;
import com.google.android.gms.internal.ads.bu;
import com.google.android.gms.internal.ads.cu;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.ny;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.y90;
import com.google.android.gms.internal.ads.zt;
import com.google.android.gms.internal.ads.zzcfl;

import app.lifecycle.ObjectWrapper;
import app.lifecycle.WrapperHelper;

public final class H5AdsManagerLoader extends AdLoaderBase {
    public final ny config;
    public final OnH5AdsEventListener h5Listener;
    public final Context context;

    public H5AdsManagerLoader(zzau adsService, Context context, ny config, OnH5AdsEventListener listener) {
        super();
        this.context = context;
        this.config = config;
        this.h5Listener = listener;
    }

    @Override
    @NonNull
    public final Object newStub() {
        return new gu();
    }

    @Override
    public final Object loadRemote(zzcc creator) throws RemoteException {
        return creator.zzj(
            WrapperHelper.wrap(this.context),
            this.config,
            221310000,
            new tt(this.h5Listener)
        );
    }

    @Override
    @Nullable
    public final Object loadLocal() throws RemoteException {
        // The wrapper is built outside the try, so a failure here propagates instead of producing
        // null.
        ObjectWrapper contextWrapper = WrapperHelper.wrap(this.context);
        zt result = null;

        try {
            // y90 receives the context, the creator's fully qualified class name and the method
            // reference bu::o00O0, and its result is cast to cu.
            cu creator = (cu) y90.OooO0O0(
                this.context,
                "com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl",
                bu::o00O0
            );
            // A zzcfl from the lookup, or a RemoteException or NullPointerException from either
            // step, leaves result null. Callers of loadLocal must therefore handle a null return.
            result = creator.o00O00oO(
                contextWrapper,
                this.config,
                221310000,
                new tt(this.h5Listener)
            );
        } catch (zzcfl e) {
            // creator unavailable, result stays null
        } catch (RemoteException | NullPointerException e) {
            // creator call failed, result stays null
        }

        return result;
    }
}
