// Stand-in for the card-wallet SDK's 3-D Secure web view (pelriren.masterpass, not served): a plain
// WebView that reports page loads to its PageLoadListener, and hands the URL that the bank's page sends
// the browser back to (the return URL) to the wallet instead of loading it.
package pelriren.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.function.Consumer;

public class MasterPassWebView extends WebView {
    private PageLoadListener pageLoadListener;
    private String returnUrl;
    private Consumer<String> onReturn;

    public MasterPassWebView(Context context) {
        this(context, null);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadListener != null) pageLoadListener.onPageStartLoad();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (returnUrl == null || !url.startsWith(returnUrl)) return false;
                Consumer<String> done = onReturn;
                returnUrl = null;
                onReturn = null;
                done.accept(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadListener != null) pageLoadListener.onPageFinishLoad();
            }
        });
    }

    /** The wallet's return URL: a page that sends the browser there ends the 3-D step with that URL. */
    public void setReturnUrl(String returnUrl, Consumer<String> onReturn) {
        this.returnUrl = returnUrl;
        this.onReturn = onReturn;
    }

    public void setPageLoadCallback(PageLoadListener listener) {
        this.pageLoadListener = listener;
    }
}
