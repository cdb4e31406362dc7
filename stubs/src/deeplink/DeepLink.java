// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData (see media/MediaItemInfo.java):
// what a resolved link hands to the app; info.url is the deep link.
package deeplink;

import media.MediaItemInfo;

public class DeepLink {
    public final MediaItemInfo info;

    public DeepLink(MediaItemInfo info) {
        this.info = info;
    }
}
