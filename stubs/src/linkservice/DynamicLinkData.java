// Stand-in for Firebase Dynamic Links' DynamicLinkData (see media/MediaItemInfo.java): the form
// that travels in an intent extra, with its Parcelable CREATOR.
package linkservice;

import android.os.Parcel;
import android.os.Parcelable;

import media.MediaItemInfo;

public final class DynamicLinkData extends MediaItemInfo {
    public static final Parcelable.Creator<DynamicLinkData> CREATOR = new Parcelable.Creator<DynamicLinkData>() {
        @Override
        public DynamicLinkData createFromParcel(Parcel in) {
            return new DynamicLinkData(in);
        }

        @Override
        public DynamicLinkData[] newArray(int size) {
            return new DynamicLinkData[size];
        }
    };

    public DynamicLinkData(String dynamicLink, String deepLink) {
        super(dynamicLink, deepLink);
    }

    private DynamicLinkData(Parcel in) {
        super(in);
    }
}
