/*
 * Kotlin coroutine continuation object for loadPaymentMethods on OrderSummaryViewModel; resuming
 * it stores the value in result and runs that method again with this object.
 */
package app.ordersummary;

import com.calteza.ui.order.summary.OrderSummaryViewModel;

import app.result.PaymentCard;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderSummaryViewModelContinuation extends ContinuationImpl {
    public PaymentCard paymentCard;
    public List paymentMethods;
    public OrderSummaryViewModel viewModel;
    public Object result;
    public int label;
    public final OrderSummaryViewModel model;

    public OrderSummaryViewModelContinuation(OrderSummaryViewModel object, Continuation continuation) {
        super(continuation);
        this.model = object;
    }

    @Override
    public final Object invokeSuspend(Object object2) {
        this.result = object2;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits of label, for example
        // a step number of 2, stay readable as label & Integer.MAX_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadPaymentMethods(this);
    }
}
