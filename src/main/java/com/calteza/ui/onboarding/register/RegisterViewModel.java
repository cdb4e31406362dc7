/*
 * Holds the registration form state and applies each user intent to it. A field edit replaces a
 * single value in the state flow. A submit checks phone, email and full name together. If any
 * check fails, it writes their validity flags; otherwise it launches either a profile update or a
 * phone sign-up, depending on the saved customer ID. The constructor seeds the phone from the
 * saved state key "phone", so a number already in saved state is in the form before any edit.
 */
package com.calteza.ui.onboarding.register;

import android.util.Patterns;

import androidx.lifecycle.SavedStateHandle;

import app.common.ContextConfig;
import app.cart2.CustomerRepository;
import app.cart2.HelpRemoteSource;
import app.cart2.SessionManager2;
import app.flow2.EventViewModel;
import app.register.RegisterEventBase;
import app.register.RegisterFormState;
import app.register.SubmitPhoneSignUp;
import app.register.UpdateCustomerProfile;
import app.register.EmailChanged;
import app.register.FullNameChanged;
import app.register.PhoneChanged;
import app.register.SubmitClicked;
import app.register.TermsChanged;
import app.tasks.ConfigFlag;

import coroutines.CoroutineKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Pattern;

import flow.FlowKt;
import flow.MutableStateFlow;

import strings.StringUtils;

import ktx.AuthRepository;

import util.Intrinsics;

public final class RegisterViewModel extends EventViewModel {
    public final CustomerRepository authRepository;
    public final SessionManager2 sessionRepository;
    public final HelpRemoteSource helpRepository;
    public final ContextConfig analytics;
    public final RegisterEventBase validator;
    /**
     * Source of the "phone" value read in the constructor and the "customerId" value read on
     * submit.
     */
    public final SavedStateHandle stateHandle;
    public final MutableStateFlow _uiState;

    public RegisterViewModel(CustomerRepository authRepository, SessionManager2 sessionRepository, HelpRemoteSource helpRepository, ContextConfig analytics, RegisterEventBase validator, SavedStateHandle stateHandle) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(sessionRepository, "sessionRepository");
        Intrinsics.checkNotNullParameter(helpRepository, "helpRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(validator, "validator");
        Intrinsics.checkNotNullParameter(stateHandle, "stateHandle");

        this.authRepository = authRepository;
        this.sessionRepository = sessionRepository;
        this.helpRepository = helpRepository;
        this.analytics = analytics;
        this.validator = validator;
        this.stateHandle = stateHandle;
        // The fields, in order, are phone, its validity, email, its validity, full name, its
        // validity, the terms flag and a last flag. All validity flags start true, so no errors
        // show before the first submit.
        this._uiState = FlowKt.mutableStateFlow(new RegisterFormState("", true, "", true, "", true, false, true));
        String str = (String) stateHandle.get("phone");
        if (str != null) {
            String str2 = str;
            // This must run after _uiState is assigned, since handleIntent reads it.
            handleIntent(new PhoneChanged(str2));
        }
    }

    public final void handleIntent(ConfigFlag intent) {
        MutableStateFlow mutableStateFlow = _uiState;
        if (intent instanceof PhoneChanged) {
            // Mask 254 keeps every field but the first, so only the phone is replaced. Its
            // validity flag stays as it was until the next submit.
            mutableStateFlow.setValue(RegisterFormState.copy$default((RegisterFormState) mutableStateFlow.getValue(), ((PhoneChanged) intent).phone, false, null, false, null, false, false, 254));
        } else if (intent instanceof EmailChanged) {
            // Masks 251, 239 and 191 likewise replace only the email, the full name and the terms
            // flag.
            mutableStateFlow.setValue(RegisterFormState.copy$default((RegisterFormState) mutableStateFlow.getValue(), null, false, ((EmailChanged) intent).email, false, null, false, false, 251));
        } else if (intent instanceof FullNameChanged) {
            mutableStateFlow.setValue(RegisterFormState.copy$default((RegisterFormState) mutableStateFlow.getValue(), null, false, null, false, ((FullNameChanged) intent).fullName, false, false, 239));
        } else if (intent instanceof TermsChanged) {
            mutableStateFlow.setValue(RegisterFormState.copy$default((RegisterFormState) mutableStateFlow.getValue(), null, false, null, false, null, false, ((TermsChanged) intent).terms, 191));
        } else if (intent instanceof SubmitClicked) {
            String phone = ((RegisterFormState) mutableStateFlow.getValue()).phone;
            Intrinsics.checkNotNullParameter(phone, "phone");
            String digits = Pattern.compile("[^0-9]").matcher(phone).replaceAll("");
            // Counts digits only, which must be exactly ten and start with 5. "(532) 123 45 67"
            // gives "5321234567" and passes, while "0532 123 45 67" gives eleven digits and fails.
            boolean phoneIsValid = digits.length() == 10 && digits.charAt(0) == '5';
            String email = ((RegisterFormState) mutableStateFlow.getValue()).email;
            Intrinsics.checkNotNullParameter(email, "email");
            // A blank email is accepted, so the field is optional; a non-blank one must match
            // Patterns.EMAIL_ADDRESS.
            boolean emailIsValid = !StringUtils.isBlank(email) ? Patterns.EMAIL_ADDRESS.matcher(email).matches() : true;
            String fullName = ((RegisterFormState) mutableStateFlow.getValue()).fullName;
            Intrinsics.checkNotNullParameter(fullName, "fullName");
            // Length counts every character, so "Al" fails while "Ali", or even three spaces,
            // passes.
            boolean fullNameIsValid = fullName.length() > 2;
            Iterable validations = (Iterable) Intrinsics.listOf(new Boolean[]{phoneIsValid, emailIsValid, fullNameIsValid});
            // The list always holds three values. On the first false, mask 213 writes all three
            // results into the second, fourth and sixth fields, and the submit stops there.
            if (!(validations instanceof Collection) || !((Collection) validations).isEmpty()) {
                Iterator it = validations.iterator();
                while (it.hasNext()) {
                    if (!((Boolean) it.next()).booleanValue()) {
                        mutableStateFlow.setValue(RegisterFormState.copy$default((RegisterFormState) mutableStateFlow.getValue(), null, phoneIsValid, null, emailIsValid, null, fullNameIsValid, false, 213));
                        return;
                    }
                }
            }

            // Existing customer: update the profile, otherwise sign up with the phone number
            Integer customerId = (Integer) stateHandle.get("customerId");
            // A missing, zero or negative ID takes the sign-up branch.
            if (customerId != null && customerId.intValue() > 0) {
                CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new UpdateCustomerProfile(this, null), 3);
            } else {
                CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new SubmitPhoneSignUp(this, null), 3);
            }
        }
    }

    /** The form state, as the Kotlin jobs and collectors read it. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<RegisterFormState> getUiState() {
        return _uiState;
    }

    /**
     * These getters give code holding this view model, such as the jobs it passes itself to,
     * access to its repositories.
     */
    public final SessionManager2 getStorageRepository() {
        return sessionRepository;
    }

    public final HelpRemoteSource getRepository() {
        return helpRepository;
    }
}
