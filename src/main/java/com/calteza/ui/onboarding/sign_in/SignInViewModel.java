/*
 * Holds the phone sign-in form state and reacts to form actions. handleAction updates phoneState
 * when the phone or country code changes. On ResetPhone it checks both: if both pass it launches
 * SubmitSignInJob, otherwise it writes the failed checks back into the state. onEvent and
 * handleIntent both route to handleAction.
 */
package com.calteza.ui.onboarding.sign_in;

import coroutines.CoroutineKt;

import app.flow2.EventViewModel;

import java.util.regex.Pattern;

import app.cart2.CustomerRepository;
import app.cart2.SessionManager2;

import signin.SignInFormState;
import signin.SignInStyle;
import signin.CountryCodeChanged;
import signin.PhoneChanged;
import signin.ResetPhone;
import signin.SubmitSignInJob;

import flow.StateFlows;
import flow.StateHolder;

import util.Checks;

import viewmodels.AuthRepository;

public final class SignInViewModel extends EventViewModel {
    public final SessionManager2 sessionRepository;
    public final CustomerRepository authRepository;
    public final SignInStyle validator;
    public final StateHolder<SignInFormState> phoneState;

    public SignInViewModel(SessionManager2 sessionManager2, CustomerRepository customerRepository, SignInStyle signInStyle) {
        super();
        this.sessionRepository = sessionManager2;
        this.authRepository = customerRepository;
        this.validator = signInStyle;
        // Starts with an empty phone and country code and both validity flags true, until a failed
        // check clears them.
        this.phoneState = StateFlows.createStateFlow(new SignInFormState("", true, "", true));
        // Seeds the country code from a default CountryCodeChanged action.
        handleAction(new CountryCodeChanged());
    }

    public final void handleAction(events.CoroutineKt coroutineKt) {
        boolean zIsValid;
        StateHolder phoneState = this.phoneState;
        if (coroutineKt instanceof PhoneChanged) {
            // The last argument is a mask whose set bits keep current fields. 14 (binary 1110)
            // keeps fields two to four and replaces only the phone. 11 (1011) below replaces only
            // the country code.
            phoneState.setValue(SignInFormState.copy$default((SignInFormState) phoneState.getValue(), ((PhoneChanged) coroutineKt).phone, false, null, false, 14));
            return;
        }
        if (coroutineKt instanceof CountryCodeChanged) {
            phoneState.setValue(SignInFormState.copy$default((SignInFormState) phoneState.getValue(), null, false, ((CountryCodeChanged) coroutineKt).countryCode, false, 11));
            return;
        }
        if (coroutineKt instanceof ResetPhone) {
            String str = ((SignInFormState) phoneState.getValue()).phone;
            SignInStyle signInStyle = this.validator;
            signInStyle.getClass();
            Pattern patternCompile = Pattern.compile("[^0-9]");
            // Non-digits are stripped first. "532 123 45 67" becomes "5321234567" and passes,
            // while "0532 123 45 67" keeps eleven digits and fails.
            String strReplaceAll = patternCompile.matcher(str).replaceAll("");
            // A valid number has ten digits and starts with 5.
            if (strReplaceAll.length() != 10 || strReplaceAll.charAt(0) != '5') {
                zIsValid = false;
            } else {
                zIsValid = true;
            }
            String str2 = ((SignInFormState) phoneState.getValue()).countryCode;
            boolean zAreEqual = Checks.areEqual(str2, "90");
            if (zIsValid && zAreEqual) {
                CoroutineKt.launch$default(AuthRepository.getViewModelScope(this), null, 0, new SubmitSignInJob(this, null), 3);
            } else {
                // Mask 5 (0101) keeps the phone and country code and writes both flags. On success
                // the flags stay as they were.
                phoneState.setValue(SignInFormState.copy$default((SignInFormState) phoneState.getValue(), null, zIsValid, null, zAreEqual, 5));
            }
        }
    }

    public final void onEvent(events.CoroutineKt intent) {
        handleAction(intent);
    }

    public final void handleIntent(events.CoroutineKt intent) {
        handleAction(intent);
    }
}
