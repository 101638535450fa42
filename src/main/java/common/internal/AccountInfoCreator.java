/*
 * Rebuilds a zat from a Parcel by reading field headers until the end offset from OoooooO, keeping
 * the last value seen for each of four field ids. Absent fields stay at 0 or null.
 * createFromParcel fills locals for ids 1 to 4 and passes them to the zat constructor in that
 * order, and newArray gives the typed array the Parcelable framework asks for.
 */
package common.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.zat;

public final class AccountInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        GoogleSignInAccount signInAccount;
        int end = SafeParcelReader.OoooooO(parcel);
        int versionCode = 0;
        Account account = null;
        GoogleSignInAccount readSignInAccount = null;
        int sessionId = 0;
        while (true) {
            // signInAccount is refreshed from readSignInAccount at the top of each pass, so after
            // the loop it holds the last id-4 value. For example, with ids 1, 4, 2, pass two sets
            // readSignInAccount, and that value carries through pass three to the exit.
            signInAccount = readSignInAccount;
            if (parcel.dataPosition() >= end) {
                break;
            }
            int header = SafeParcelReader.OoooOOo(parcel);
            switch (SafeParcelReader.Oooo0oo(header)) {
                case 1:
                    versionCode = SafeParcelReader.OoooOoO(parcel, header);
                    readSignInAccount = signInAccount;
                    break;
                case 2:
                    account = SafeParcelReader.OooOoo(parcel, header, Account.CREATOR);
                    readSignInAccount = signInAccount;
                    break;
                case 3:
                    sessionId = SafeParcelReader.OoooOoO(parcel, header);
                    readSignInAccount = signInAccount;
                    break;
                case 4:
                    readSignInAccount = SafeParcelReader.OooOoo(parcel, header, GoogleSignInAccount.CREATOR);
                    break;
                default:
                    SafeParcelReader.Oooooo(parcel, header);
                    readSignInAccount = signInAccount;
                    break;
            }
        }
        SafeParcelReader.Oooo0oO(parcel, end);
        return new zat(versionCode, account, sessionId, signInAccount);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zat[i];
    }
}
