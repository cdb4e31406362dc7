/*
 * Holds the OTP screen state and hands verification off to other code. The constructor seeds
 * formState with an empty code and true, creates effects and passes PaymentOtpEvent.INITIAL to it.
 * verifyOtp wraps the event and this view model in a VerifyOtpLambda given to g1_2.r. handleResult
 * sorts a BaseError by type: customer-not-found and token errors go to d_2.a.b, internal and
 * service errors become a Warning on events, and any other type produces nothing.
 */
package com.calteza.ui.payment.otp;

import app.action.BaseError;
import app.action.Warning;

import app.flow2.EventViewModel;

import g8.g1_2;

import o5.a_2;

import otp.PaymentOtpEvent;
import otp.PaymentOtpFormState;
import otp.VerifyOtpLambda;

import re.g_2;

import app.cart2.CustomerRepository;
import app.cart2.MasterPassRepository;
import app.cart2.SessionManager2;

import app.result.CustomerNotFoundException;
import app.result.InternalErrorException;
import app.result.ServiceErrorException;
import app.result.TokenFetchException;

import se.q0_2;
import se.r0_2;
import se.v0_2;

import app.logging.b_2;
import app.logging.d_2;

import logging.core.ViewState;

import util.v_2;

/**
 * ViewModel for the payment OTP screen.
 */
public final class PaymentOtpViewModel extends EventViewModel {

    public final CustomerRepository authRepository;
    public final SessionManager2 sessionRepository;
    public final MasterPassRepository paymentService;
    public final v0_2 formState;
    public final q0_2 effects;

    public PaymentOtpViewModel(
            CustomerRepository authRepository,
            SessionManager2 sessionRepository,
            MasterPassRepository paymentService) {
        v_2.q(authRepository, "authRepository");
        v_2.q(sessionRepository, "sessionRepository");
        v_2.q(paymentService, "paymentService");
        this.authRepository = authRepository;
        this.sessionRepository = sessionRepository;
        this.paymentService = paymentService;
        PaymentOtpFormState initialValue = new PaymentOtpFormState("", true);
        this.formState = r0_2.b(initialValue);
        this.effects = r0_2.a(1, 0, 6);
        // This runs inside the constructor, so INITIAL is passed to effects before any collector
        // can exist.
        this.effects.q(PaymentOtpEvent.INITIAL);
    }

    public final void verifyOtp(ViewState event) {
        g1_2.r(a_2.u(this), null, 0, new VerifyOtpLambda(event, this, null), 3);
    }

    /**
     * The method is static and takes the view model as an argument. Each branch turns a null
     * message into an empty string. For example, an InternalErrorException with a null message
     * yields a Warning carrying "".
     */
    public static final void handleResult(PaymentOtpViewModel viewModel, BaseError event) {
        if (event instanceof CustomerNotFoundException) {
            b_2 logger = d_2.a;
            String message = event.message;
            logger.b(message != null ? message : "");
        } else if (event instanceof InternalErrorException) {
            g_2 events = viewModel.events;
            String message = event.message;
            events.n(new Warning(message != null ? message : ""));
        } else if (event instanceof ServiceErrorException) {
            g_2 events = viewModel.events;
            String message = event.message;
            events.n(new Warning(message != null ? message : ""));
        } else if (event instanceof TokenFetchException) {
            b_2 logger = d_2.a;
            String message = event.message;
            logger.b(message != null ? message : "");
        }
    }
}
