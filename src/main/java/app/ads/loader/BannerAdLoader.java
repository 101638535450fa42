/*
 * Implements the three AdLoaderBase hooks for a banner ad: a fresh zzer stub, a remote call
 * through zzcc.zzd, and a local call through zzau. All three use the context, size, ad unit id and
 * config stored at construction.
 */
package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzau;
import com.google.android.gms.ads.internal.client.zzcc;
import com.google.android.gms.ads.internal.client.zzer;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.ny;

import app.lifecycle.WrapperHelper;

public final class BannerAdLoader extends AdLoaderBase {
    public final zzau adsService;
    public final zzq adSize;
    public final String adUnitId;
    public final ny config;
    public final Context context;

    public BannerAdLoader(zzau adsService, Context context, zzq adSize, String adUnitId, ny config) {
        super();
        this.adsService = adsService;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.config = config;
    }

    @Override
    public final Object newStub() {
        // Passes the literal "banner" to zzau.OooO before returning a new zzer, just as
        // SearchAdLoader passes "search".
        zzau.OooO(this.context, "banner");
        return new zzer();
    }

    @Override
    public final Object loadRemote(zzcc creator) throws RemoteException {
        // The context is wrapped before the creator call. The trailing constant 221310000 is the
        // same on every remote call in these loaders.
        return creator.zzd(
            WrapperHelper.wrap(this.context),
            this.adSize,
            this.adUnitId,
            this.config,
            221310000
        );
    }

    @Override
    public final Object loadLocal() throws RemoteException {
        // Unlike the remote path, this passes the raw context and goes through the stored
        // adsService. It ends with 1, where SearchAdLoader passes 3.
        return zzau.OooO0O0(this.adsService).zza(
            this.context,
            this.adSize,
            this.adUnitId,
            this.config,
            1
        );
    }
}
