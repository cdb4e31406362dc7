// Stand-in for the Maps SDK's MapStyleOptions: a map style's JSON, sent to the map as a Parcelable.
package mapstyle;

import android.os.Parcel;
import android.os.Parcelable;

public final class MapStyle implements Parcelable {
    public final String json;

    public MapStyle(String json) {
        this.json = json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(json);
    }

    public static final Creator<MapStyle> CREATOR = new Creator<MapStyle>() {
        @Override
        public MapStyle createFromParcel(Parcel source) {
            return new MapStyle(source.readString());
        }

        @Override
        public MapStyle[] newArray(int size) {
            return new MapStyle[size];
        }
    };
}
