// Stand-in for Firebase Dynamic Links' pending-link request (see dynamiclinks/FirebaseDynamicLinks.java).
package linkservice;

public final class PendingDynamicLinkRequest {
    public final Object client;
    public final String link;

    public PendingDynamicLinkRequest(Object client, String link) {
        this.client = client;
        this.link = link;
    }
}
