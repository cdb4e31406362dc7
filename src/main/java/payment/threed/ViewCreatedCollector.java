/*
 * Handles a ViewCreated event by passing a ValidateThreeDAction for its web view to g1_2.r, using
 * a scope obtained from the 3-D payment view model. The event and view model are fixed at
 * construction. Create copies both into a new instance and discards the value it receives, so each
 * invoke works on the original event rather than on the collected value.
 */
package payment.threed;

import pelriren.masterpass.attributes.MasterPassWebView;

import com.calteza.ui.payment.threed.PaymentThreeDViewModel;

import fe.p_2;

import g8.g1_2;

import app.core.util.k_2;

public final class ViewCreatedCollector extends zd.i_2 implements p_2<Object, Object, Object> {
    public final ViewCreated event;
    public final PaymentThreeDViewModel viewModel;

    public ViewCreatedCollector(ViewCreated viewCreated, PaymentThreeDViewModel paymentThreeDViewModel, xd.e_2 continuation) {
        super(2, continuation);
        this.event = viewCreated;
        this.viewModel = paymentThreeDViewModel;
    }

    @Override
    public final xd.e_2 create(Object obj, xd.e_2 continuation) {
        return new ViewCreatedCollector(this.event, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ViewCreatedCollector) create(obj, (xd.e_2) continuation)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        ViewCreated viewCreated = this.event;
        // The instanceof test fails only when event is null, and in that case nothing is started.
        if (viewCreated instanceof ViewCreated) {
            MasterPassWebView masterPassWebView = viewCreated.webView;
            PaymentThreeDViewModel paymentThreeDViewModel = this.viewModel;
            g1_2.r(o5.a_2.u(paymentThreeDViewModel), null, 0, new ValidateThreeDAction(paymentThreeDViewModel, masterPassWebView, null), 3);
        }
        return k_2.a;
    }
}
