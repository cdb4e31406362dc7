package signin;

import auth.internal.SignInAccountParcel;

/** Copy of Play services' sign-in request parcel (ParcelCreator case 8): a version and the account request. */
public final class IndexedAdapterHolder {
    public final int version;
    public final SignInAccountParcel request;

    public IndexedAdapterHolder(int version, SignInAccountParcel request) {
        this.version = version;
        this.request = request;
    }
}
