// Stand-in for a Firebase Performance parcel whose layout no caller shows, created by
// app/parcel/ParcelCreator (case 24): it keeps its values as a Bundle.
package records;

import android.os.Bundle;
import android.os.Parcel;

public final class RecordHolder {
    public final Bundle values;

    public RecordHolder(Parcel in) {
        values = in.readBundle(RecordHolder.class.getClassLoader());
    }
}
