// Stand-in for Firebase Dynamic Links' short-link result (see MediaItemInfo.java): the short link,
// the preview link and the warnings, created by app/parcel/ParcelCreator (case 18).
package media;

import android.net.Uri;

import java.util.List;

public final class UriListHolder {
    public final Uri shortLink;
    public final Uri previewLink;
    public final List<?> warnings;

    public UriListHolder(Uri shortLink, Uri previewLink, List<?> warnings) {
        this.shortLink = shortLink;
        this.previewLink = previewLink;
        this.warnings = warnings;
    }
}
