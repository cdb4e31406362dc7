/*
 * Collects an OTP code from the user. onCreateView binds nine child views of fragment_payment_otp,
 * or throws an exception naming the first one missing. onViewCreated wires the resend button, the
 * countdown timer callback, the send button and a text watcher on pinText, then starts
 * OtpCollectLambda. The PaymentOtpViewModel is obtained lazily, and callback is the host when it
 * implements PaymentOtpCallback. onDestroyView stops the countdown and clears the timer view's
 * references before dropping the binding.
 */
package com.calteza.ui.payment.otp;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import bindings.FragmentTextWatcher;

import app.callbacks.DispatchLambda;

import pelriren.masterpass.attributes.MasterPassEditText;

import clicks.ClickAction;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextInputLayout;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.CountdownTimerView;

import databinding.FragmentPaymentOtpBinding;

import app.tasks.b_2;

import app.address.maps.k0_2;

import g8.g1_2;

import collection.s_2;

import o5.a_2;

import otp.OtpCollectLambda;
import otp.PaymentOtpCallback;

import app.coroutines.a0_2;

import app.ordersummary.FragmentViewModelSource;

import providers.ViewModelOwnerLambda;

import app.core.util.d_2;

import app.utils.AppUtils;

import viewmodels.ViewModelExtrasLambda;
import viewmodels.ViewModelFactoryLambda;
import viewmodels.ViewModelStoreLambda;

import util.v_2;

/**
 * Fragment that asks the user to enter an OTP code.
 */
public final class PaymentOtpFragment extends Hilt_PaymentOtpFragment {

    public FragmentPaymentOtpBinding binding;
    public final ViewModelLazy viewModelLazy;
    public PaymentOtpCallback callback;

    public PaymentOtpFragment() {
        // As in the card list fragment, the ViewModelLazy obtains PaymentOtpViewModel on the first
        // getViewModel call, not here.
        FragmentViewModelSource ownerProducer = new FragmentViewModelSource(3, this);
        d_2 owner = k0_2.w(new ViewModelOwnerLambda(23, ownerProducer));
        this.viewModelLazy = a_2.k(
                this,
                s_2.a(PaymentOtpViewModel.class),
                new ViewModelStoreLambda(owner, 21),
                new ViewModelFactoryLambda(owner, 21),
                new ViewModelExtrasLambda(this, owner, 21)
        );
    }

    @Override
    public final void onAttach(Context context) {
        v_2.q(context, "context");
        super.onAttach(context);
        // Hosts that do not implement PaymentOtpCallback leave callback null.
        this.callback = context instanceof PaymentOtpCallback ? (PaymentOtpCallback) context : null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.q(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_payment_otp, container, false);
        String resourceName;
        // id follows each lookup in turn so that the exception names the first missing view. If
        // only timer_view is absent, the message names R.id.timer_view.
        int id = R.id.content_layout;
        LinearLayout contentLayout = (LinearLayout) b_2.G(root, R.id.content_layout);
        if (contentLayout != null) {
            // The root is cast once and passed to the binding twice, as its root and as
            // rootLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.message_text;
            AppTextView messageText = (AppTextView) b_2.G(root, R.id.message_text);
            if (messageText != null) {
                id = R.id.otp_message_text;
                AppTextView otpMessageText = (AppTextView) b_2.G(root, R.id.otp_message_text);
                if (otpMessageText != null) {
                    id = R.id.pin_text;
                    MasterPassEditText pinText = (MasterPassEditText) b_2.G(root, R.id.pin_text);
                    if (pinText != null) {
                        id = R.id.pin_text_layout;
                        AppTextInputLayout pinTextLayout = (AppTextInputLayout) b_2.G(root, R.id.pin_text_layout);
                        if (pinTextLayout != null) {
                            id = R.id.resend_button;
                            AppButton resendButton = (AppButton) b_2.G(root, R.id.resend_button);
                            if (resendButton != null) {
                                id = R.id.send_pin_button;
                                AppButton sendPinButton = (AppButton) b_2.G(root, R.id.send_pin_button);
                                if (sendPinButton != null) {
                                    id = R.id.timer_layout;
                                    LinearLayout timerLayout = (LinearLayout) b_2.G(root, R.id.timer_layout);
                                    if (timerLayout != null) {
                                        id = R.id.timer_view;
                                        CountdownTimerView timerView = (CountdownTimerView) b_2.G(root, R.id.timer_view);
                                        if (timerView != null) {
                                            this.binding = new FragmentPaymentOtpBinding((ConstraintLayout) root, contentLayout, rootLayout, messageText, otpMessageText, pinText, pinTextLayout, resendButton, sendPinButton, timerLayout, timerView, 3);
                                            v_2.p(rootLayout, "getRoot(...)");
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentPaymentOtpBinding binding = this.binding;
        v_2.n(binding);
        CountdownTimerView timerView = (CountdownTimerView) binding.timerView;
        // Cancelling the CountDownTimer and clearing the view's timer and callback means a pending
        // tick cannot reach the DispatchLambda, which still holds the old binding.
        CountDownTimer timer = timerView.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        timerView.countDownTimer = null;
        timerView.callback = null;
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.q(view, "view");
        FragmentPaymentOtpBinding binding = this.binding;
        v_2.n(binding);
        ((AppButton) binding.resendButton).setOnClickListener(new ClickAction(7, binding, this));
        ((CountdownTimerView) binding.timerView).setCallback(new DispatchLambda(binding, 16));
        ((AppButton) binding.sendPinButton).setOnClickListener(new l_2(this, 15));
        MasterPassEditText pinText = (MasterPassEditText) binding.pinText;
        v_2.n(pinText);
        AppUtils.showKeyboardDelayed(pinText);
        // A new watcher is attached to the pinText of each newly created view.
        pinText.addTextChangedListener(new FragmentTextWatcher(this, 4));
        // The view model's events go through a0_2.Q to forwardEvent before OtpCollectLambda
        // starts.
        forwardEvent(a0_2.Q(getViewModel().events));
        // OtpCollectLambda receives this fragment and is started with b_2.N of the view lifecycle
        // owner, so it is started anew for each view.
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new OtpCollectLambda(this, null), 3);
    }

    public final PaymentOtpViewModel getViewModel() {
        return (PaymentOtpViewModel) this.viewModelLazy.getValue();
    }


}
