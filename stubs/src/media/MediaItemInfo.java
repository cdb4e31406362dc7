// Stand-in for Firebase Dynamic Links' link data (the service is shut down and its SDK is not
// served): the dynamic link, the deep link it carries (url) and the click details.
package media;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaItemInfo implements Parcelable {
    public String id;
    public String url;
    public int flags;
    public long timestamp;
    public Bundle extras;
    public Uri uri;

    public MediaItemInfo() {
    }

    public MediaItemInfo(String dynamicLink, String deepLink) {
        this.id = dynamicLink;
        this.url = deepLink;
        this.timestamp = System.currentTimeMillis();
    }

    protected MediaItemInfo(Parcel in) {
        id = in.readString();
        url = in.readString();
        flags = in.readInt();
        timestamp = in.readLong();
        extras = in.readBundle(getClass().getClassLoader());
        uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeInt(this.flags);
        dest.writeLong(timestamp);
        dest.writeBundle(extras);
        dest.writeParcelable(uri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
