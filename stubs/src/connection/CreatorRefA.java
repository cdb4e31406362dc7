// Stand-in for Play services' ConnectionResult as the SafeParcel copies in auth/internal use it:
// a status code and an optional resolution; parcelled in ConnectionResult's field layout.
package connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CreatorRefA implements Parcelable {
    public static final Parcelable.Creator<CreatorRefA> CREATOR = new Parcelable.Creator<CreatorRefA>() {
        @Override
        public CreatorRefA createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int statusCode = 0;
            PendingIntent resolution = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        statusCode = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        resolution = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new CreatorRefA(statusCode, resolution);
        }

        @Override
        public CreatorRefA[] newArray(int size) {
            return new CreatorRefA[size];
        }
    };

    public final int statusCode;
    public final PendingIntent resolution;

    public CreatorRefA(int statusCode, PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CreatorRefA)) {
            return false;
        }
        CreatorRefA other = (CreatorRefA) o;
        return statusCode == other.statusCode && java.util.Objects.equals(resolution, other.resolution);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(statusCode, resolution);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes version 1, the status code and the resolution only. Play services'
        // ConnectionResult also parcels a status message as field 4, which this stub never writes
        // and which its reader skips.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.writeInt(parcel, 2, statusCode);
        SafeParcelWriter.writeParcelable(parcel, 3, resolution, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
