/*
 * No-argument callback that posts a RestaurantDetails event for the cart's restaurant on the view
 * model's events channel. Id 0 sends the restaurant's brand id, and any other id sends the
 * restaurant's own id. b() runs dispatch for every id and returns Unit.
 */
package app.ordersummary;

import com.calteza.ui.order.summary.OrderSummaryViewModel;

import app.action.RestaurantDetails;
import checkout.CartData;
import app.flow2.EventViewModel;

public final class PostIntEventLambda extends ge.j_2 implements fe.a_2 {
    public final int id;
    public final OrderSummaryViewModel viewModel;
    public final CartData cartData;

    public PostIntEventLambda(OrderSummaryViewModel orderSummaryViewModel, CartData cartData, int i) {
        super(0);
        this.id = i;
        this.viewModel = orderSummaryViewModel;
        this.cartData = cartData;
    }

    public final void dispatch() {
        int i = this.id;
        CartData cartData = this.cartData;
        // The view model is used through its EventViewModel type, which is where the events
        // channel lives.
        EventViewModel eventViewModel = this.viewModel;
        switch (i) {
            case 0:
                Integer num = cartData.restaurant.brandId;
                // A null brand id is sent as 0 instead of failing.
                eventViewModel.events.n(new RestaurantDetails(num != null ? num.intValue() : 0));
                break;
            default:
                eventViewModel.events.n(new RestaurantDetails(cartData.restaurant.id));
                break;
        }
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = td.k_2.a;
        // Both cases call dispatch; the real split by id happens inside it.
        switch (this.id) {
            case 0:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
