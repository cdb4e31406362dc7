/*
 * Carries a versioned response with an account-accessor binder, a connection result and two flags,
 * and writes them to a parcel as five numbered fields. Equality first compares the connection
 * results. It then turns each binder into a RemoteAccountAccessor, using the in-process interface
 * when there is one and a proxy otherwise, and compares the two through ProxyUtils.isEqual.
 * Reading a parcel back is done through CREATOR.
 */
package auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import connection.CreatorRefA;

import ipc.proxy.ProxyUtils;

import safeparcel.AbstractSafeParcel;

import app.tasks.ConfigFlag;

public final class AccountAccessorResponse extends AbstractSafeParcel
{
    public static final Parcelable.Creator<AccountAccessorResponse> CREATOR;
    public final IBinder accountAccessor;
    public final CreatorRefA connectionResult;
    public final boolean fromCache;
    public final int versionCode;
    public final boolean saveDefault;
    
    static {
        // Reading a parcel back into this type is delegated to the shared creator constructed
        // here.
        CREATOR = new androidx.activity.result.a_2(27);
    }
    
    public AccountAccessorResponse(final int versionCode, final IBinder accountAccessor, final CreatorRefA connectionResult, final boolean saveDefault, final boolean fromCache) {
        this.versionCode = versionCode;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefault = saveDefault;
        this.fromCache = fromCache;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountAccessorResponse)) {
            return false;
        }
        final AccountAccessorResponse accountAccessorResponse = (AccountAccessorResponse)o;
        // Connection results are compared first, so this response's connectionResult must be
        // non-null or equals throws.
        if (!this.connectionResult.equals(accountAccessorResponse.connectionResult)) {
            return false;
        }
        final IBinder accountAccessor = this.accountAccessor;
        final AccountAccessorProxy accountAccessorProxy = null;
        RemoteAccountAccessor proxy;
        // A null binder yields a null accessor for the comparison, with no lookup or proxy.
        if (accountAccessor == null) {
            proxy = null;
        }
        else {
            final int defaultValue = AbstractAccountAccessor.DEFAULT_VALUE;
            // queryLocalInterface returns the in-process object registered under this descriptor,
            // if any; otherwise a new proxy wraps the remote binder.
            final IInterface queryLocalInterface = accountAccessor.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            RemoteAccountAccessor accountAccessor2;
            if (queryLocalInterface instanceof RemoteAccountAccessor) {
                accountAccessor2 = (RemoteAccountAccessor)queryLocalInterface;
            }
            else {
                accountAccessor2 = new AccountAccessorProxy(accountAccessor, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
            proxy = accountAccessor2;
        }
        // The other response's binder goes through the same conversion, starting from null when it
        // has no binder.
        final IBinder accountAccessor3 = accountAccessorResponse.accountAccessor;
        RemoteAccountAccessor proxy2 = accountAccessorProxy;
        if (accountAccessor3 != null) {
            final int defaultValue2 = AbstractAccountAccessor.DEFAULT_VALUE;
            final IInterface queryLocalInterface2 = accountAccessor3.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface2 instanceof RemoteAccountAccessor) {
                proxy2 = (RemoteAccountAccessor)queryLocalInterface2;
            }
            else {
                proxy2 = new AccountAccessorProxy(accountAccessor3, "com.google.android.gms.common.internal.IAccountAccessor", 2);
            }
        }
        return ProxyUtils.isEqual(proxy, proxy2);
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The position returned here is kept so that finishObjectHeader can close the object after
        // all five fields.
        final int beginObjectHeader = ConfigFlag.beginObjectHeader(parcel, 20293);
        // Each int field is preceded by a header giving its field number and a length of 4 bytes.
        ConfigFlag.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        ConfigFlag.writeBinder(parcel, 2, this.accountAccessor);
        ConfigFlag.writeParcelable(parcel, 3, this.connectionResult, n);
        ConfigFlag.writeFieldHeader(parcel, 4, 4);
        // Booleans are stored as ints, 1 for true and 0 for false.
        parcel.writeInt(this.saveDefault ? 1 : 0);
        ConfigFlag.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.fromCache ? 1 : 0);
        ConfigFlag.finishObjectHeader(parcel, beginObjectHeader);
    }
}
