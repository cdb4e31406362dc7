// Stand-in for Firebase Dynamic Links' implementation (the service is shut down and its SDK is not
// served). A link is resolved here, not by the service: a long dynamic link names its deep link in
// the "link" query parameter; any other link is its own deep link; no link gives no result.
package linkservice;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import dynamiclinks.DynamicLinkResult;
import dynamiclinks.FirebaseDynamicLinks;
import platform.FirebaseApp;

public final class DynamicLinksImpl extends FirebaseDynamicLinks {
    public final FirebaseApp client;
    public final Api api = new Api();

    public DynamicLinksImpl(FirebaseApp client) {
        this.client = client;
    }

    public static final class Api {
        /** Runs a request; kind 1 is getDynamicLink. */
        public Task<DynamicLinkResult> execute(int kind, PendingDynamicLinkRequest request) {
            if (request.link == null) {
                return Tasks.forResult(null);
            }
            Uri uri = Uri.parse(request.link);
            String deepLink = uri.getQueryParameter("link");
            return Tasks.forResult(new DynamicLinkResult(new DynamicLinkData(request.link, deepLink != null ? deepLink : request.link)));
        }
    }
}
