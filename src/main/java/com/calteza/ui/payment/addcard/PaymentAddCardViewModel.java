/*
 * Holds the dependencies and the screen state for adding a card. The constructor stores the three
 * injected collaborators, builds formState from an initial PaymentAddCardFormState and creates
 * effects. addCard does not do the work itself: it wraps the event and this view model in a new
 * AddCardEventHandler and passes that to g1_2.r along with a_2.u(this).
 */
package com.calteza.ui.payment.addcard;

import app.payment.addcard.AddCardEventHandler;
import app.payment.addcard.PaymentAddCardFormState;
import app.payment.addcard.PaymentFormHelper;

import app.flow2.EventViewModel;

import g8.g1_2;

import o5.a_2;

import app.cart2.HelpRemoteSource;
import app.cart2.MasterPassRepository;

import se.q0_2;
import se.r0_2;
import se.v0_2;

import util.v_2;

/**
 * ViewModel for the payment add card screen.
 */
public final class PaymentAddCardViewModel extends EventViewModel {

    public final HelpRemoteSource helpRepository;
    public final MasterPassRepository paymentService;
    public final PaymentFormHelper validator;
    public final v0_2 formState;
    public final q0_2 effects;

    public PaymentAddCardViewModel(
            HelpRemoteSource helpRepository,
            MasterPassRepository paymentService,
            PaymentFormHelper validator) {
        v_2.q(helpRepository, "helpRepository");
        v_2.q(paymentService, "paymentService");
        v_2.q(validator, "validator");
        this.helpRepository = helpRepository;
        this.paymentService = paymentService;
        this.validator = validator;
        // The arguments are positional: four empty strings, each followed by true, then false and
        // then true. Any change to the PaymentAddCardFormState constructor order must be mirrored
        // here.
        PaymentAddCardFormState initialValue = new PaymentAddCardFormState("", true, "", true, "", true, "", true, false, true);
        this.formState = r0_2.b(initialValue);
        this.effects = r0_2.a(1, 0, 6);
    }

    public final void addCard(util.Checks event) {
        g1_2.r(a_2.u(this), null, 0, new AddCardEventHandler(event, this, null), 3);
    }
}
