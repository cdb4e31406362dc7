/*
 * One scroll listener class serves six fragment types, with kind picking the fragment cast and its
 * LoadingView field. On every scroll it tells that callback whether the scrolled view sits at its
 * top. The branches differ only in the fragment class and field they read.
 */
package app.cart;

import android.view.View;

import app.flow2.LoadingView;

import com.calteza.ui.base.BaseFragment;
import com.calteza.ui.cart.CartFragment;
import com.calteza.ui.order.details.OrderDetailsFragment;
import com.calteza.ui.order.list.OrderListFragment;
import com.calteza.ui.order.summary.OrderSummaryFragment;
import com.calteza.ui.payment.listcard.PaymentListCardFragment;
import com.calteza.ui.product.ProductFragment;

import util.v_2;

public final class FragmentScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    /**
     * This must be the class that matches kind, or the cast in onScrollChange throws
     * ClassCastException: 0 is CartFragment, 1 OrderDetailsFragment, 2 OrderListFragment, 3
     * OrderSummaryFragment, 4 PaymentListCardFragment, and any other kind ProductFragment.
     */
    public final BaseFragment fragment;

    public FragmentScrollListener(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        switch (kind) {
            case 0:
                CartFragment cartFragment = (CartFragment) fragment;
                int value = CartFragment.defaultValue;
                v_2.q(cartFragment, "this$0");
                LoadingView loadingViewCallbacks = cartFragment.listener;
                // A fragment with no LoadingView set gets no update, and the scroll is ignored.
                if (loadingViewCallbacks != null) {
                    // canScrollVertically(-1) is false only when the view cannot move further up.
                    // So true is passed while scrolled to the top, and false once content has
                    // moved past it.
                    loadingViewCallbacks.setLoading(!view.canScrollVertically(-1));
                    return;
                }
                return;
            case 1:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) fragment;
                int value2 = OrderDetailsFragment.defaultIndex;
                v_2.q(orderDetailsFragment, "this$0");
                LoadingView callbacks = orderDetailsFragment.listener;
                if (callbacks != null) {
                    callbacks.setLoading(!view.canScrollVertically(-1));
                    return;
                }
                return;
            case 2:
                OrderListFragment orderListFragment = (OrderListFragment) fragment;
                int value3 = OrderListFragment.DEFAULT_STATE;
                v_2.q(orderListFragment, "this$0");
                LoadingView callbacks2 = orderListFragment.callbacks;
                if (callbacks2 != null) {
                    callbacks2.setLoading(!view.canScrollVertically(-1));
                    return;
                }
                return;
            case 3:
                OrderSummaryFragment orderSummaryFragment = (OrderSummaryFragment) fragment;
                int value4 = OrderSummaryFragment.INITIAL_VALUE;
                v_2.q(orderSummaryFragment, "this$0");
                LoadingView host = orderSummaryFragment.host;
                if (host != null) {
                    host.setLoading(!view.canScrollVertically(-1));
                    return;
                }
                return;
            case 4:
                PaymentListCardFragment paymentListCardFragment = (PaymentListCardFragment) fragment;
                int value5 = PaymentListCardFragment.defaultValue;
                v_2.q(paymentListCardFragment, "this$0");
                LoadingView callbacks3 = paymentListCardFragment.cardListener;
                if (callbacks3 != null) {
                    callbacks3.setLoading(!view.canScrollVertically(-1));
                    return;
                }
                return;
            default:
                ProductFragment productFragment = (ProductFragment) fragment;
                int value6 = ProductFragment.INITIAL_STATE;
                v_2.q(productFragment, "this$0");
                LoadingView productFragmentListener = productFragment.listener;
                if (productFragmentListener != null) {
                    productFragmentListener.setLoading(!view.canScrollVertically(-1));
                    return;
                }
                return;
        }
    }
}
