/*
 * Rebuilds a SignInAccountParcel when kind is 26 and an AccountAccessorResponse for any other
 * kind, from a SafeParcel-style parcel. createFromParcel reads the header to find the end
 * position. It then loops over tagged fields until that position, dispatching on each field's id
 * and skipping ids it does not know. newArray chooses its array type with the same kind test.
 */
package androidx.activity.result;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import auth.internal.AccountAccessorResponse;
import auth.internal.SignInAccountParcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import connection.CreatorRefA;

import ipc.proxy.ParcelReader;

/**
 * A creator shared by several parcelable types (R8 merged them); kind selects the type. Only the
 * kinds that the SafeParcel copies in auth/internal name are here: 26 (SignInAccountParcel) and 27
 * (AccountAccessorResponse). Field ids match their writeToParcel.
 */
public final class a_2 implements Parcelable.Creator {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // version is shared by both branches. Any field absent from the parcel keeps its default
        // (0, null or false).
        int version = 0;
        // Any kind other than 26 falls through to the AccountAccessorResponse reader; it is not
        // rejected.
        if (kind == 26) {
            Account account = null;
            int flags = 0;
            GoogleSignInAccount signInAccount = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which hold the field id. The
                // full header is passed on so the reader can find the field's size.
                switch ((char) header) {
                    case 1:
                        version = ParcelReader.readInt(parcel, header);
                        break;
                    case 2:
                        account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 3:
                        flags = ParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        signInAccount = ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        // Unknown ids are skipped by their size, so a parcel carrying extra fields
                        // still reads.
                        ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.finishHeader(parcel, end);
            return new SignInAccountParcel(version, account, flags, signInAccount);
        }
        IBinder accessor = null;
        CreatorRefA result = null;
        boolean saveDefault = false;
        boolean fromCache = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    accessor = com.google.android.gms.common.internal.safeparcel.SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 3:
                    result = ParcelReader.readParcelable(parcel, header, CreatorRefA.CREATOR);
                    break;
                case 4:
                    saveDefault = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    fromCache = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new AccountAccessorResponse(version, accessor, result, saveDefault, fromCache);
    }

    @Override
    public Object[] newArray(int size) {
        // This must match createFromParcel's kind test, so that each array holds the type that is
        // created.
        return kind == 26 ? new SignInAccountParcel[size] : new AccountAccessorResponse[size];
    }
}
