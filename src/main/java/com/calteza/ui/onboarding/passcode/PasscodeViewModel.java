/*
 * Keeps the state of a six-digit passcode form in a state flow and turns each user intent into
 * either a state update or a launched coroutine. handleIntent is the single entry point. A code
 * edit replaces the stored code. A verify request checks the stored code and either marks it
 * invalid or starts the login job. A continue request starts the submit job. Both jobs receive
 * this view model, so they reach its repositories and flows through it.
 */
package com.calteza.ui.onboarding.passcode;

import app.common.ContextConfig;
import app.cart2.AddressRemoteSource;
import app.cart2.CustomerRepository;
import app.cart2.SessionManager2;
import app.flow2.EventViewModel;

import coroutines.CoroutineKt;

import java.util.regex.Pattern;

import ktx.AuthRepository;

import onboarding.CodeChanged;
import onboarding.ContinueClicked;
import onboarding.PasscodeLoginCoroutine;
import onboarding.PasscodeState;
import onboarding.PasscodeSubmitCoroutine;
import onboarding.PasscodeValidator;
import onboarding.VerifyClicked;

import flow.EffectChannel;
import flow.FlowKt;
import flow.MutableStateFlow;

import util.Intrinsics;

public final class PasscodeViewModel extends EventViewModel {
    public final CustomerRepository authRepository;
    public final SessionManager2 sessionRepository;
    public final AddressRemoteSource addressRepository;
    public final ContextConfig analytics;
    public final PasscodeValidator validator;
    public final MutableStateFlow _state;
    public final EffectChannel _events;

    public PasscodeViewModel(CustomerRepository authRepository, SessionManager2 sessionRepository, AddressRemoteSource addressRepository, ContextConfig analytics, PasscodeValidator validator) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(validator, "validator");

        this.authRepository = authRepository;
        this.sessionRepository = sessionRepository;
        this.addressRepository = addressRepository;
        this.analytics = analytics;
        this.validator = validator;
        // The form starts from an empty code; getState hands out this same flow object.
        _state = FlowKt.mutableStateFlow(new PasscodeState("", "", true));
        _events = FlowKt.mutableSharedFlow(1, 0, 6);
    }

    public final void handleIntent(onboarding.PasscodeIntent intent) {
        MutableStateFlow mutableStateFlow = _state;
        if (intent instanceof CodeChanged) {
            // By the copy$default mask convention, a set bit keeps the current field. Mask 6
            // (binary 110) keeps the second and third fields, so only the code is replaced and the
            // false argument is ignored.
            mutableStateFlow.setValue(PasscodeState.copy$default((PasscodeState) mutableStateFlow.getValue(), ((CodeChanged) intent).code, false, 6));
        } else if (intent instanceof VerifyClicked) {
            String code = ((PasscodeState) mutableStateFlow.getValue()).code;
            Intrinsics.checkNotNullParameter(code, "code");
            // Non-digits are stripped before counting, so "12 34-56" becomes "123456" and passes,
            // while "12345" or "1234567" fail. The check reads the code already stored by earlier
            // CodeChanged intents, not anything carried by this intent.
            boolean isValid = Pattern.compile("[^0-9]").matcher(code).replaceAll("").length() == 6;
            if (!isValid) {
                // Mask 5 (binary 101) keeps the first and third fields and writes the false result
                // into the second. The login job is not started.
                mutableStateFlow.setValue(PasscodeState.copy$default((PasscodeState) mutableStateFlow.getValue(), null, isValid, 5));
            } else {
                // The job runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new PasscodeLoginCoroutine(this, null), 3);
            }
        } else if (intent instanceof ContinueClicked) {
            // Continue launches the submit job without running the six-digit check above.
            CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new PasscodeSubmitCoroutine(this, null), 3);
        }
    }

    /** The form state, as the Kotlin collectors read it. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<PasscodeState> getState() {
        return _state;
    }

    /** The one-off effects (error, code sent), as the Kotlin collectors read them. */
    @SuppressWarnings("unchecked")
    public final EffectChannel<Object> getEvents4() {
        return _events;
    }
}
