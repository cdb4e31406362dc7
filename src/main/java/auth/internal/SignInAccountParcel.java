/*
 * Parcelable holding a version, an Account, an int flags value and a GoogleSignInAccount. It
 * writes them as four numbered fields inside one object header, and CREATOR handles reading them
 * back.
 */
package auth.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import safeparcel.AbstractSafeParcel;

import app.tasks.ConfigFlag;

public final class SignInAccountParcel extends AbstractSafeParcel
{
    public static final Parcelable.Creator<SignInAccountParcel> CREATOR;
    public final int flags;
    public final int version;
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    
    static {
        CREATOR = new androidx.activity.result.a_2(26);
    }
    
    public SignInAccountParcel(final int version, final Account account, final int flags, final GoogleSignInAccount signInAccount) {
        this.version = version;
        this.account = account;
        this.flags = flags;
        this.signInAccount = signInAccount;
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginObjectHeader = ConfigFlag.beginObjectHeader(parcel, 20293);
        // Field 1 is the version, preceded by a header declaring 4 bytes for the int.
        ConfigFlag.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        // Parcelable fields pass the caller's write flags n through to the nested object.
        ConfigFlag.writeParcelable(parcel, 2, this.account, n);
        ConfigFlag.writeFieldHeader(parcel, 3, 4);
        // Field 3 holds flags as a plain int, written the same way as the version.
        parcel.writeInt(this.flags);
        ConfigFlag.writeParcelable(parcel, 4, this.signInAccount, n);
        // The header position saved at the start is needed here to complete the object after field
        // 4.
        ConfigFlag.finishObjectHeader(parcel, beginObjectHeader);
    }
}
