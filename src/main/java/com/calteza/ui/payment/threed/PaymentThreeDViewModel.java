/*
 * Holds the MasterPassRepository for the payment screen and a state channel from ChannelFactory,
 * and adds no methods to EventViewModel.
 */
package com.calteza.ui.payment.threed;

import effect.ChannelFactory;
import effect.EffectChannel;

import app.flow2.EventViewModel;

import app.cart2.MasterPassRepository;

import util.Checks;

public final class PaymentThreeDViewModel extends EventViewModel {
    public final MasterPassRepository paymentService;
    public final EffectChannel state;

    public PaymentThreeDViewModel(MasterPassRepository paymentService) {
        super();
        // A null repository fails construction immediately.
        Checks.checkNotNullParameter(paymentService, "paymentService");
        this.paymentService = paymentService;
        // Created once per view model, with the three arguments passed unchanged to the channel
        // factory.
        this.state = ChannelFactory.createChannel$default(1, 0, 6);
    }
}
