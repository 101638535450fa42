/*
 * Implements the AdLoaderBase hooks for a search ad in the same way as the banner loader. It takes
 * a query string in place of an ad unit id and has no config object.
 */
package app.ads.loader;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzau;
import com.google.android.gms.ads.internal.client.zzcc;
import com.google.android.gms.ads.internal.client.zzer;
import com.google.android.gms.ads.internal.client.zzq;

import app.lifecycle.WrapperHelper;

public final class SearchAdLoader extends AdLoaderBase {
    public final zzau adsService;
    public final zzq adSize;
    public final String query;
    public final Context context;

    public SearchAdLoader(zzau adsService, Context context, zzq adSize, String query) {
        super();
        this.adsService = adsService;
        this.context = context;
        this.adSize = adSize;
        this.query = query;
    }

    @Override
    public final Object newStub() {
        // Passes "search" to zzau.OooO before returning a new zzer stub.
        zzau.OooO(this.context, "search");
        return new zzer();
    }

    @Override
    public final Object loadRemote(zzcc creator) throws RemoteException {
        // zzf takes no config argument, unlike the banner loader's zzd.
        return creator.zzf(
            WrapperHelper.wrap(this.context),
            this.adSize,
            this.query,
            221310000
        );
    }

    @Override
    public final Object loadLocal() throws RemoteException {
        // The local call fills the config slot with null and ends with 3, where the banner loader
        // passes its config and 1.
        return zzau.OooO0O0(this.adsService).zza(
            this.context,
            this.adSize,
            this.query,
            null,
            3
        );
    }
}
