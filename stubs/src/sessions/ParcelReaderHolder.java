// Stand-in for Firebase Performance's session parcel (firebase-perf is not served), created by
// app/parcel/ParcelCreator (case 21): a session id and whether its data is collected.
package sessions;

import android.os.Parcel;

public final class ParcelReaderHolder {
    public final String sessionId;
    public final boolean collectionEnabled;

    public ParcelReaderHolder(Parcel in) {
        sessionId = in.readString();
        collectionEnabled = in.readByte() != 0;
    }
}
