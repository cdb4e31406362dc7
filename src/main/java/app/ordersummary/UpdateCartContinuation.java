/*
 * Holds the state of a suspended OrderSummaryViewModel.updateCart call. When resumed,
 * invokeSuspend stores the result and sets the sign bit of label as the resume flag. It then calls
 * updateCart again with a null second argument and this object as the continuation.
 */
package app.ordersummary;

import com.calteza.model.cart.CartOrder;
import com.calteza.ui.order.summary.OrderSummaryViewModel;

public final class UpdateCartContinuation extends zd.c_2 {
    /**
     * Field that updateCart can fill so the cart order is available after a resume.
     */
    public CartOrder cartOrder;
    public OrderSummaryViewModel savedViewModel;
    public Object result;
    public final OrderSummaryViewModel viewModel;
    public int label;

    public UpdateCartContinuation(OrderSummaryViewModel orderSummaryViewModel, xd.e_2 continuation) {
        super(continuation);
        this.viewModel = orderSummaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderSummaryViewModel.updateCart(this.viewModel, null, this);
    }
}
