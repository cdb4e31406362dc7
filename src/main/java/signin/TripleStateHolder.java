package signin;

import auth.internal.AccountAccessorResponse;

import com.google.android.gms.common.ConnectionResult;

/**
 * Copy of Play services' sign-in response parcel (ParcelCreator case 9): a version, the connection
 * result and the account-accessor response.
 */
public final class TripleStateHolder {
    public final int version;
    public final ConnectionResult connectionResult;
    public final AccountAccessorResponse response;

    public TripleStateHolder(int version, ConnectionResult connectionResult, AccountAccessorResponse response) {
        this.version = version;
        this.connectionResult = connectionResult;
        this.response = response;
    }
}
