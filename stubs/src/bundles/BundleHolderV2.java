// Stand-in for a Play services SafeParcelable that carries one Bundle (field 2), created by
// app/parcel/ParcelCreator (case 20).
package bundles;

import android.os.Bundle;

public final class BundleHolderV2 {
    public final Bundle bundle;

    public BundleHolderV2(Bundle bundle) {
        this.bundle = bundle;
    }
}
