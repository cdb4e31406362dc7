/*
 * Holds the state of a suspended OrderSummaryViewModel.loadOrder call. When resumed, invokeSuspend
 * stores the result and sets the sign bit of label as the resume flag. It then calls loadOrder
 * again with a null second argument and this object as the continuation.
 */
package app.ordersummary;

import com.calteza.ui.order.summary.OrderSummaryViewModel;

public final class LoadOrderContinuation extends zd.c_2 {
    public OrderSummaryViewModel savedViewModel;
    public Object result;
    public final OrderSummaryViewModel viewModel;
    public int label;

    public LoadOrderContinuation(OrderSummaryViewModel orderSummaryViewModel, xd.e_2 continuation) {
        super(continuation);
        this.viewModel = orderSummaryViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OrderSummaryViewModel.loadOrder(this.viewModel, null, this);
    }
}
