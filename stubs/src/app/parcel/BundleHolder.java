// Stand-in for a Play services SafeParcelable that carries one Bundle (field 1), created by
// app/parcel/ParcelCreator (case 0).
package app.parcel;

import android.os.Bundle;

public final class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
