/*
 * Forwards page load progress from the web page listener to the 3-D payment fragment's loading
 * state through ErrorHandler.setLoading.
 */
package payment.threed;

import pelriren.masterpass.attributes.PageLoadListener;

import com.calteza.ui.payment.threed.PaymentThreeDFragment;

import ui.ErrorHandler;

public final class PageLoadBridge implements PageLoadListener {

    public final PaymentThreeDFragment fragment;

    public PageLoadBridge(PaymentThreeDFragment paymentThreeDFragment) {
        this.fragment = paymentThreeDFragment;
    }

    @Override // pelriren.masterpass.attributes.PageLoadListener
    public final void onPageFinishLoad() {
        ErrorHandler.setLoading(this.fragment, false);
    }

    @Override // pelriren.masterpass.attributes.PageLoadListener
    public final void onPageStartLoad() {
        ErrorHandler.setLoading(this.fragment, true);
    }
}
