/*
 * Screen for entering a one-time passcode during onboarding, with a countdown timer, a resend
 * button and SMS user-consent listening done through the host activity. onAttach keeps the host as
 * listener when it implements OnBoardingHost. onResume then starts the consent request and
 * registers the host's smsReceiver, and onPause unregisters it. onCreateView builds the binding by
 * hand. onViewCreated wires the OTP field, timer and resend button and starts two collectors
 * scoped to the view, and onDestroyView stops the timer and drops the binding. renderState maps a
 * BaseError to message text, then clears the entry and shows the message in the error color.
 */
package com.calteza.ui.onboarding.passcode;

import app.action.Backend;
import app.action.BaseError;
import app.action.ColorTokens;
import app.action.Custom;
import app.action.Http;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import viewmodels.AuthRepository;

import boarding.ConsentStartedCallback;
import boarding.OnBoardingHost;
import boarding.PassCodeView;
import boarding.SuccessListenerAdapter;

import app.callbacks.DispatchLambda;

import checks.Checks;

import collection.KotlinClasses;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.model.AppExceptionCode;
import com.calteza.ui.onboarding.OnBoardingActivity;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppOtpView;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.CountdownTimerView;

import app.coroutines.TextBindingAdapter;

import holders.ProviderFactory;
import holders.TaskFailureListener;

import jobs.CoroutineKt;

import app.logging.AppLogger;

import onboarding.PassCodeFragmentCoroutine;
import onboarding.PassCodeStateCoroutine;
import otp.WhenMappings;

import receivers.ReceiverCompat;

import reporting.ErrorHandler;

import screens.LayoutBinding;


import app.tasks.ConfigFlag;

import app.utils.AppUtils;

public final class PassCodeFragment extends Hilt_PassCodeFragment implements PassCodeView {
  public static final int DEFAULT_ZERO = 0;

  public LayoutBinding binding;
  /**
   * Null when the host does not implement OnBoardingHost, and the SMS steps in onResume and
   * onPause are then skipped; when set, it is cast to OnBoardingActivity, so any other host class
   * fails that cast.
   */
  public OnBoardingHost listener;
  public final ViewModelLazy viewModelDelegate;

  public PassCodeFragment() {
    // The fragment itself owns the view model store (by viewModels()).
    this.viewModelDelegate = AuthRepository.createViewModelLazy(this, KotlinClasses.of(PasscodeViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
  }

  public final PasscodeViewModel getViewModel() {
    return (PasscodeViewModel) this.viewModelDelegate.getValue();
  }

  /**
   * Requires a live binding; it hides the resend button and restarts the countdown together, and
   * is called as the last step of onViewCreated.
   */
  public final void resetResendState() {
    LayoutBinding binding = this.binding;
    Checks.checkNotNull(binding);
    AppButton resendButton = (AppButton) binding.resendButton;
    Checks.checkNotNullValue(resendButton, "resendButton");
    resendButton.setVisibility(View.GONE);
    CountdownTimerView timerView = (CountdownTimerView) binding.timerView;
    timerView.startCountdown();
  }

  @Override
  public final void onAttach(final Context context) {
    Checks.checkNotNullParameter(context, "context");
    OnBoardingHost listener;
    if (context instanceof OnBoardingHost) listener = (OnBoardingHost) context;
    else listener = null;

    // Assigned before super.onAttach, so the listener is already set when the base class runs
    // injection.
    this.listener = listener;
    super.onAttach(context);
  }

  @Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    Checks.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(R.layout.fragment_pass_code, container, false);
    ConstraintLayout root = (ConstraintLayout) view;
    // Each required child is checked in turn, and missingId names the first one not found; for
    // example, a missing timer_view gives a message naming R.id.timer_view.
    int missingId = R.id.otp_message_text;
    AppTextView messageText = (AppTextView) ConfigFlag.findChildViewById(view, R.id.otp_message_text);
    if (messageText != null) {
      missingId = R.id.passcode_otpview;
      AppOtpView otpView = (AppOtpView) ConfigFlag.findChildViewById(view, R.id.passcode_otpview);
      if (otpView != null) {
        missingId = R.id.resend_button;
        AppButton resendButton = (AppButton) ConfigFlag.findChildViewById(view, R.id.resend_button);
        if (resendButton != null) {
          missingId = R.id.timer_layout;
          LinearLayout timerLayout = (LinearLayout) ConfigFlag.findChildViewById(view, R.id.timer_layout);
          if (timerLayout != null) {
            missingId = R.id.timer_view;
            CountdownTimerView timerView = (CountdownTimerView) ConfigFlag.findChildViewById(view, R.id.timer_view);
            if (timerView != null) {
              this.binding = new LayoutBinding(root, root, messageText, otpView, resendButton, timerLayout, timerView, 7);
              Checks.checkNotNullValue(root, "getRoot(...)");
              return root;
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    LayoutBinding binding = this.binding;
    Checks.checkNotNull(binding);
    // Cancels any running countdown so it cannot tick after the view is gone. It also clears the
    // timer's callback, which captured this binding, before the binding itself is dropped.
    CountdownTimerView timerView = (CountdownTimerView) binding.timerView;
    CountDownTimer countDownTimer = timerView.countDownTimer;
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }

    timerView.countDownTimer = null;
    timerView.callback = null;
    this.binding = null;
  }

  @Override
  public final void onPause() {
    super.onPause();
    OnBoardingHost listener = this.listener;
    if (listener != null) {
      OnBoardingActivity onBoardingActivity = (OnBoardingActivity) listener;
      ErrorHandler.log("unregisterSmsRetriever");

      // unregisterReceiver throws IllegalArgumentException if the receiver is not registered; the
      // exception is logged and the pause carries on.
      try {
        onBoardingActivity.unregisterReceiver(onBoardingActivity.smsReceiver);
      } catch (Exception e) {
        AppLogger.DEFAULT.error(e);
      }
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    OnBoardingHost listener = this.listener;
    if (listener != null) {
      OnBoardingActivity onBoardingActivity = (OnBoardingActivity) listener;
      // Start the SMS user consent request, then listen for the retrieved message
      Task task = SmsRetriever.getClient(onBoardingActivity).startSmsUserConsent(null);
      Checks.checkNotNullValue(task, "startSmsUserConsent(...)");
      // startSmsUserConsent was given a null sender, which accepts a message from any number;
      // failures go to TaskFailureListener and success to ConsentStartedCallback.
      task.addOnFailureListener(new TaskFailureListener(4));
      ConsentStartedCallback onSuccessListener = ConsentStartedCallback.INSTANCE;
      task.addOnSuccessListener(new SuccessListenerAdapter(0, onSuccessListener));
      IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
      // From API 33, registration goes through ReceiverCompat.register; older versions pass the
      // SEND permission, so only broadcasters holding it can reach the receiver.
      if (Build.VERSION.SDK_INT >= 33) {
        ReceiverCompat.register(onBoardingActivity, onBoardingActivity.smsReceiver, intentFilter);
      } else {
        onBoardingActivity.registerReceiver(onBoardingActivity.smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
      }
    }
  }

  @Override
  public final void onViewCreated(final View view, final Bundle savedInstanceState) {
    // Reads the binding made in onCreateView, attaches the listeners, starts the collectors, and
    // finally starts the countdown through resetResendState.
    Checks.checkNotNullParameter(view, "view");
    LayoutBinding binding = this.binding;
    Checks.checkNotNull(binding);
    AppOtpView otpView = (AppOtpView) binding.otpView;
    Checks.checkNotNullValue(otpView, "passcodeOtpview");
    AppUtils.showKeyboardDelayed(otpView);
    ((AppOtpView) binding.otpView).setOtpCompletionListener(new ProviderFactory(this, 24));
    ((CountdownTimerView) binding.timerView).setCallback(new DispatchLambda(binding, 14));
    AppButton resendButton = (AppButton) binding.resendButton;
    Checks.checkNotNullValue(resendButton, "resendButton");
    resendButton.setVisibility(View.GONE);
    ((AppButton) binding.resendButton).setOnClickListener(new l_2(this, 9));
    this.forwardEvent(TextBindingAdapter.toFlow(getViewModel().events));
    // Both coroutines use the view lifecycle scope, so they are cancelled with the view and do not
    // outlive the binding.
    CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new PassCodeFragmentCoroutine(this, null), 3);
    CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new PassCodeStateCoroutine(this, null), 3);
    this.resetResendState();
  }

  /** Shows an error on the screen (the form state's and the effects' errors). */
  public final void renderState(final BaseError error) {
    access$renderState(this, error);
  }

  /**
   * Sets the message by error type; then, for every error, it clears the entry, applies the error
   * color and reopens the keyboard. For a Backend error the code's ordinal is looked up in
   * WhenMappings: 1 shows the invalid-passcode string, 2 shows the expired string and makes resend
   * visible, and anything else shows error.message, including a null code mapped to -1. Custom and
   * Http errors show error.message, and any other BaseError keeps the previous text.
   */
  public static final void access$renderState(final PassCodeFragment passCodeFragment, final BaseError error) {
    passCodeFragment.getClass();
    if (error instanceof Backend) {
      AppExceptionCode exceptionCode = ((Backend) error).code;
      int switchValue;
      if (exceptionCode == null) {
        switchValue = -1;
      } else {
        switchValue = WhenMappings.$SwitchMap$com$calteza$model$AppExceptionCode[exceptionCode.ordinal()];
      }

      if (switchValue == 1) {
        LayoutBinding binding = passCodeFragment.binding;
        Checks.checkNotNull(binding);
        int resId = R.string.pass_code_invalid_pass_code;
        ((AppTextView) binding.messageText).setText(resId);
      } else if (switchValue == 2) {
        LayoutBinding binding = passCodeFragment.binding;
        Checks.checkNotNull(binding);
        int resId = R.string.pass_code_pass_code_expired;
        ((AppTextView) binding.messageText).setText(resId);
        LayoutBinding binding2 = passCodeFragment.binding;
        Checks.checkNotNull(binding2);
        AppButton resendButton = (AppButton) binding2.resendButton;
        Checks.checkNotNullValue(resendButton, "resendButton");
        resendButton.setVisibility(View.VISIBLE);
      } else {
        LayoutBinding binding2 = passCodeFragment.binding;
        Checks.checkNotNull(binding2);
        ((AppTextView) binding2.messageText).setText(error.message);
      }

    } else if (error instanceof Custom) {
      LayoutBinding binding = passCodeFragment.binding;
      Checks.checkNotNull(binding);
      ((AppTextView) binding.messageText).setText(error.message);
    } else if (error instanceof Http) {
      LayoutBinding binding = passCodeFragment.binding;
      Checks.checkNotNull(binding);
      ((AppTextView) binding.messageText).setText(error.message);
    }

    LayoutBinding binding = passCodeFragment.binding;
    Checks.checkNotNull(binding);
    // Entered digits are cleared so the user types the code again after an error.
    if (((AppOtpView) binding.otpView).getText() != null) {
      LayoutBinding binding2 = passCodeFragment.binding;
      Checks.checkNotNull(binding2);
      Editable editable = ((AppOtpView) binding2.otpView).getText();
      if (editable != null) {
        editable.clear();
      }
    }

    LayoutBinding binding2 = passCodeFragment.binding;
    Checks.checkNotNull(binding2);
    ((AppTextView) binding2.messageText).setTextColor(ColorTokens.errorTextColor);
    LayoutBinding binding3 = passCodeFragment.binding;
    Checks.checkNotNull(binding3);
    AppOtpView otpView = (AppOtpView) binding3.otpView;
    Checks.checkNotNullValue(otpView, "passcodeOtpview");
    // The keyboard is reopened on the OTP field for the next attempt.
    AppUtils.showKeyboardDelayed(otpView);
  }
}
