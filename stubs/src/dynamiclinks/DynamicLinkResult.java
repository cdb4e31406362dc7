// Stand-in for Firebase Dynamic Links' PendingDynamicLinkData under a second name (see deeplink/DeepLink.java).
package dynamiclinks;

import deeplink.DeepLink;
import media.MediaItemInfo;

public final class DynamicLinkResult extends DeepLink {
    public DynamicLinkResult(MediaItemInfo info) {
        super(info);
    }
}
