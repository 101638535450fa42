/*
 * Receives calls for the IMeasurementService Binder interface and turns each one into a call on an
 * abstract handler declared elsewhere. OooOooo switches on the transaction code and reads the
 * arguments from the data parcel in a fixed order. It then calls OooO0OO on that parcel, invokes
 * the matching handler, and writes the no-exception status and any result to the reply parcel.
 * Codes 1, 2, 4 to 7 and 9 to 20 are handled; any other code returns false without touching either
 * parcel.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class MeasurementServiceStub extends com.google.android.gms.internal.measurement.o000OO_2 implements o0O0oo0o {
    public MeasurementServiceStub() {
        // The descriptor passed to the base class names the remote interface that these
        // transaction codes belong to.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override // com.google.android.gms.internal.measurement.o000OO_2
    public final boolean OooOooo(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1: {
                // Reads must follow the order in which the caller wrote the values: here a zzaw
                // and then a zzq, each read through its CREATOR.
                zzaw event = (zzaw) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzaw.CREATOR);
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                // Every case calls OooO0OO on the data parcel after its last read and before the
                // handler runs.
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                o0000O(event, appMetadata);
                // writeNoException comes before any result, so the caller's exception check reads
                // a success header first.
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                // A zzli followed by a zzq, passed on to o000o00o.
                zzli userAttribute = (zzli) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzli.CREATOR);
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                o000o00o(userAttribute, appMetadata);
                parcel2.writeNoException();
                return true;
            }
            case 4: {
                // Metadata only, with no reply payload beyond the status.
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                o0000OoO(appMetadata);
                parcel2.writeNoException();
                return true;
            }
            case 5: {
                zzaw event = (zzaw) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzaw.CREATOR);
                // Two strings follow the zzaw; readString returns null when the caller wrote null.
                String first = parcel.readString();
                String second = parcel.readString();
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                o000O0O(event, first, second);
                parcel2.writeNoException();
                return true;
            }
            case 6: {
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                OoooO0(appMetadata);
                parcel2.writeNoException();
                return true;
            }
            case 7: {
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                // The boolean is read through o0000O_2.OooO0oO after the zzq.
                boolean flag = com.google.android.gms.internal.measurement.o0000O_2.OooO0oO(parcel);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                List result = Oooooo0(appMetadata, flag);
                parcel2.writeNoException();
                // writeTypedList writes the size and then each element, or only -1 for a null
                // list.
                parcel2.writeTypedList(result);
                return true;
            }
            case 9: {
                zzaw event = (zzaw) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzaw.CREATOR);
                String first = parcel.readString();
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                // The result is written as a byte array; a null array is written as length -1.
                byte[] eventBytes = OoooooO(event, first);
                parcel2.writeNoException();
                parcel2.writeByteArray(eventBytes);
                return true;
            }
            case 10: {
                // The long comes first, then three strings, in the same order the handler takes
                // them.
                long longValue = parcel.readLong();
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                o0000ooO(longValue, first, second, third);
                parcel2.writeNoException();
                return true;
            }
            case 11: {
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                String appInstanceId = o00Ooo(appMetadata);
                parcel2.writeNoException();
                // This is the only case whose reply is a single string.
                parcel2.writeString(appInstanceId);
                return true;
            }
            case 12: {
                // This uses the same two-object layout as case 1, with a zzac in place of the
                // zzaw.
                zzac conditionalEvent = (zzac) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzac.CREATOR);
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                o000oo0(conditionalEvent, appMetadata);
                parcel2.writeNoException();
                return true;
            }
            case 13: {
                // A zzac alone, without metadata.
                zzac conditionalEvent = (zzac) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzac.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                OooooOo(conditionalEvent);
                parcel2.writeNoException();
                return true;
            }
            case 14: {
                String first = parcel.readString();
                String second = parcel.readString();
                // Here the boolean sits between the strings and the zzq, unlike case 7, where it
                // follows the zzq.
                boolean flag = com.google.android.gms.internal.measurement.o0000O_2.OooO0oO(parcel);
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                List result = o000OoOo(first, second, flag, appMetadata);
                parcel2.writeNoException();
                parcel2.writeTypedList(result);
                return true;
            }
            case 15: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                // Three strings and a boolean with no zzq, unlike case 14.
                boolean flag = com.google.android.gms.internal.measurement.o0000O_2.OooO0oO(parcel);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                List result = Ooooo00(first, second, third, flag);
                parcel2.writeNoException();
                parcel2.writeTypedList(result);
                return true;
            }
            case 16: {
                String first = parcel.readString();
                String second = parcel.readString();
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                // The same layout as case 14 without the boolean.
                List result = o0000o0O(first, second, appMetadata);
                parcel2.writeNoException();
                parcel2.writeTypedList(result);
                return true;
            }
            case 17: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                // The same layout as case 15 without the boolean.
                List result = o0OO00O(first, second, third);
                parcel2.writeNoException();
                parcel2.writeTypedList(result);
                return true;
            }
            case 18: {
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                // The same metadata-only layout as cases 4, 6 and 20.
                o000o0O0(appMetadata);
                parcel2.writeNoException();
                return true;
            }
            case 19: {
                // The Bundle is read first through Bundle.CREATOR, then the zzq.
                Bundle bundle = (Bundle) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, Bundle.CREATOR);
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                OoooOoO(bundle, appMetadata);
                parcel2.writeNoException();
                return true;
            }
            case 20: {
                zzq appMetadata = (zzq) com.google.android.gms.internal.measurement.o0000O_2.OooO00o(parcel, zzq.CREATOR);
                com.google.android.gms.internal.measurement.o0000O_2.OooO0OO(parcel);
                // Metadata only, like cases 4, 6 and 18.
                o000OOoO(appMetadata);
                parcel2.writeNoException();
                return true;
            }
            // Codes 3 and 8, and any code outside 1 to 20, land here.
            default:
                return false;
        }
    }
}
