/*
 * Rebuilds a GoogleSignInOptionsExtensionParcelable from a Parcel. Fields are read until the data
 * position reaches the bound from OoooooO: field 1 gives version, field 2 gives type, field 3
 * gives the extras Bundle. Any other id goes to Oooooo, and Oooo0oO is called with the bound
 * before construction.
 */
package signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsExtensionCreator
		implements Parcelable.Creator {

	@Override
	public final Object[] newArray(int size) {
		return  new GoogleSignInOptionsExtensionParcelable[size];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int parcelStart = SafeParcelReader.OoooooO(parcel);

		// Fields absent from the parcel keep these defaults: null extras and 0 for version and
		// type.
		Bundle extras = null;
		int version = 0;
		int type = 0;

		while (parcel.dataPosition() < parcelStart) {
			int key = SafeParcelReader.OoooOOo(parcel);

			switch (SafeParcelReader.Oooo0oo(key)) {
			case 1:
				version = SafeParcelReader.OoooOoO(parcel, key);
				break;
			case 2:
				type = SafeParcelReader.OoooOoO(parcel, key);
				break;
			case 3:
				extras = SafeParcelReader.OooO0oO(parcel, key);
				break;
			default:
				SafeParcelReader.Oooooo(parcel, key);
			}
		}

		SafeParcelReader.Oooo0oO(parcel, parcelStart);

		return new GoogleSignInOptionsExtensionParcelable(version, type, extras);
	}

}
