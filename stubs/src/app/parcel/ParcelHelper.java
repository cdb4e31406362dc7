// Bridge: the Maps SDK's check that a call's arguments were all read, under the name the Kotlin
// stubs (app/maps/ipc) use.
package app.parcel;

import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void enforceNoDataAvail(Parcel data) {
        parcels.ParcelUtils.finishReading(data);
    }
}
