/*
 * Two-argument block that turns one CartData snapshot into the order summary view model's state.
 * create makes a fresh loader that holds the cart in state, and invoke runs it at once.
 * invokeSuspend then publishes the totals and discounts, the payment choices and the payment data,
 * and finally asks the model to update discount visibility.
 */
package app.ordersummary;

import com.calteza.model.PaymentType;
import com.calteza.model.cart.Cart;
import com.calteza.ui.order.summary.OrderSummaryViewModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PaymentSelectCallback;
import app.order.item.CheckType;
import app.order.item.PaymentTypeItem;
import app.ui.coordinator.SortComparator;
import checkout.CartData;

public final class OrderSummaryLoader extends zd.i_2 implements fe.p_2<Object, Object, Object> {
    public Object state;
    public final OrderSummaryViewModel viewModel;

    public OrderSummaryLoader(OrderSummaryViewModel viewModel, xd.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final xd.e_2 create(Object value, xd.e_2 continuation) {
        OrderSummaryLoader loader = new OrderSummaryLoader(this.viewModel, continuation);
        loader.state = value;
        return loader;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call starts from a new instance, so state from an earlier run is never reused.
        return ((OrderSummaryLoader) this.create((CartData)o, xd.e_2.of((kotlin.coroutines.Continuation) o1))).invokeSuspend(td.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        Object coroutineSuspended = yd.a_2.COROUTINE_SUSPENDED;
        g8.g1_2.y(o);
        CartData cartData = (CartData)this.state;
        OrderSummaryViewModel model = this.viewModel;
        Cart cart;
        // Discounts are ordered with SortComparator(8), then packed with the cart amount, total
        // and delivery fee.
        model.errorState.setValue(new OutlineData(ud.k_2.J0(cartData.buildDiscounts(), new SortComparator(8)), (cart = cartData.cart).amount, cart.totalAmount, cart.deliveryFee));
        List paymentTypes = cartData.restaurant.paymentMethods;
        PaymentType selected = cartData.paymentType;
        ArrayList list;
        if (paymentTypes != null) {
            Iterable iterable = (Iterable)paymentTypes;
            ArrayList filtered = new ArrayList();
            for (Object item : iterable) {
                Object typed;
                Object element = typed = item;
                // Methods tagged onlinecard are dropped and the rest keep their order, e.g. tags
                // cash, onlinecard and pos give two items.
                if (!wb.v_2.f(((PaymentType)typed).tag, "onlinecard")) {
                    filtered.add(element);

                }

            }

            list = new ArrayList(ne.e_2.s0(filtered));
            for (PaymentType type : (ArrayList<PaymentType>)filtered) {
                // Only the entry equal to the selected payment type is checked, and each entry
                // gets its own select callback bound to its type.
                list.add(new PaymentTypeItem(type, wb.v_2.f(type, selected), new PaymentSelectCallback(5, model, type), CheckType.Radio));

            }

        } else {
            // Without payment methods the model receives null, not an empty list.
            list = null;

        }

        model.orderResultState.setValue(list);
        PaymentData paymentData = new PaymentData(selected, cartData.customerState, cartData.paymentCard);
        model.customerState.setValue(paymentData);
        // Runs last, after all three states are set.
        model.updateDiscountVisibility();
        return td.k_2.a;

    }

}
