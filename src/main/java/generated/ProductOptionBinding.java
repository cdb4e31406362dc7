package generated;

import android.view.View;

/** View binding of fragment_payment_threed: the root (passed twice, as root and rootLayout) and webView. */
public final class ProductOptionBinding {
    public final View root;
    public final View rootLayout;
    public final View webView;

    public ProductOptionBinding(View root, View rootLayout, View webView, int kind) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.webView = webView;
    }
}
