/*
 * Event holding a single web view; its equality, hash and text form are all based only on that
 * view.
 */
package payment.threed;

import pelriren.masterpass.attributes.MasterPassWebView;

import util.v_2;

public final class ViewCreated {
    public final MasterPassWebView webView;

    public ViewCreated(MasterPassWebView masterPassWebView) {
        this.webView = masterPassWebView;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewCreated)) {
            return false;
        }
        ViewCreated viewCreated = (ViewCreated) obj;
        if (!v_2.f(this.webView, viewCreated.webView)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This dereferences webView directly, so hashing needs a non-null view even though equals
        // compares through v_2.f.
        return this.webView.hashCode();
    }

    public final String toString() {
        return "ViewCreated(webView=" + this.webView + ')';
    }

}
