package app.callbacks;

import com.calteza.model.PaymentType;
import com.calteza.ui.order.summary.OrderSummaryViewModel;

/**
 * A payment type row of the order summary was chosen: the type becomes the order's payment type.
 * The online card has its own radio, so a row chosen here carries no card.
 */
public final class PaymentSelectCallback implements fe.l_2<Object, Object> {
    public final int kind;
    public final OrderSummaryViewModel viewModel;
    public final PaymentType paymentType;

    public PaymentSelectCallback(int kind, OrderSummaryViewModel viewModel, PaymentType paymentType) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.paymentType = paymentType;
    }

    @Override
    public Object invoke(Object item) {
        viewModel.updateState(paymentType, null);
        return td.k_2.a;
    }
}
