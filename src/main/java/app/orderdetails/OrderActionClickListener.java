/*
 * Click listener that turns a button press on the order details screen into one of three
 * view-model actions, chosen by an int set at construction. One listener class serves several
 * buttons.
 */
package app.orderdetails;

import android.view.View;

import com.calteza.ui.order.details.OrderDetailsFragment;

import util.Intrinsics;

public final class OrderActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final OrderDetailsFragment fragment;

    public OrderActionClickListener(OrderDetailsFragment orderDetailsFragment, int i) {
        this.actionType = i;
        this.fragment = orderDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        OrderDetailsFragment orderDetailsFragment = this.fragment;
        // 0 sends RestaurantAction and 1 sends ReorderAction. Any other value, not only 2, sends
        // RateAction.
        switch (i) {
            case 0:
                int i2 = OrderDetailsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(orderDetailsFragment, "this$0");
                orderDetailsFragment.getViewModel().handleAction(RestaurantAction.instance);
                return;
            case 1:
                int i3 = OrderDetailsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(orderDetailsFragment, "this$0");
                orderDetailsFragment.getViewModel().handleAction(ReorderAction.instance);
                return;
            default:
                int i4 = OrderDetailsFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(orderDetailsFragment, "this$0");
                orderDetailsFragment.getViewModel().handleAction(RateAction.instance);
                return;
        }
    }
}
