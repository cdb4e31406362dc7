/*
 * Reacts to events from the 3-D payment screen. When a ViewDestroyed event arrives and the
 * fragment has a listener, it asks the payment activity's view model to submit the payment with
 * OtpRoute.INSTANCE. Each invoke builds a fresh copy through create, stores the received value as
 * event and runs invokeSuspend on that copy. Every other event is ignored.
 */
package payment.threed;

import com.calteza.ui.payment.PaymentActivity;
import payment.PaymentStep;
import com.calteza.ui.payment.threed.PaymentThreeDFragment;

import fe.p_2;

import g8.g1_2;

import cart.mode.OtpRoute;

import app.core.util.k_2;

import util.v_2;

public final class ThreeDStateCollector extends zd.i_2 implements p_2<Object, Object, Object> {
    public Object event;
    public final PaymentThreeDFragment fragment;

    public ThreeDStateCollector(PaymentThreeDFragment paymentThreeDFragment, xd.e_2 continuation) {
        super(2, continuation);
        this.fragment = paymentThreeDFragment;
    }

    @Override
    public final xd.e_2 create(Object obj, xd.e_2 continuation) {
        ThreeDStateCollector threeDStateCollector = new ThreeDStateCollector(this.fragment, continuation);
        threeDStateCollector.event = obj;
        return threeDStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ThreeDStateCollector) create(obj, (xd.e_2) continuation)).invokeSuspend(k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        if (v_2.f(this.event, ViewDestroyed.INSTANCE)) {
            PaymentStep paymentStep = this.fragment.listener;
            // The listener is cast to PaymentActivity, so a PaymentStep of any other type would
            // throw ClassCastException here.
            if (paymentStep != null) {
                ((PaymentActivity) paymentStep).getViewModel().submitPayment(OtpRoute.INSTANCE);
            }
        }
        return k_2.a;
    }
}
