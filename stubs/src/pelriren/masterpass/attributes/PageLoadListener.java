// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): told when the 3-D Secure page
// in a MasterPassWebView starts and finishes loading.
package pelriren.masterpass.attributes;

public interface PageLoadListener {
    void onPageStartLoad();

    void onPageFinishLoad();
}
