/*
 * Shows the phone-number sign-in screen. onCreateView builds a FragmentSignInBinding from the
 * required views, onViewCreated wires the phone field, sign-in button and view-model events to it,
 * and onDestroyView drops it, so binding is only set between those calls. SignInViewModel comes
 * lazily from the fragment's own store. phoneHintClient must already be filled by the parent's
 * onAttach before onViewCreated uses it.
 */
package com.calteza.ui.onboarding.sign_in;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;


import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.MaskedEditText;

import app.tasks.ConfigFlag;


import app.callbacks.DispatchLambda2;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineKt;

import bindings.FragmentSignInBinding;

import app.common.ActivityResultRegistrar;


import signin.PhoneTextWatcher;
import signin.SignInObserver;

import viewmodels.AuthRepository;

import app.coroutines.TextBindingAdapter;

import app.utils.AppUtils;

public final class SignInFragment extends Hilt_SignInFragment {
    public static final int INITIAL_VALUE = 0;
    public FragmentSignInBinding binding;
    /**
     * Assigned by Hilt_SignInFragment.injectOnce during onAttach and null until then.
     */
    public ActivityResultRegistrar phoneHintClient;
    public final ViewModelLazy viewModelLazy;

    public SignInFragment() {
        // The fragment itself owns the view model store (by viewModels()).
        this.viewModelLazy = AuthRepository.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignInViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
    }

    public final SignInViewModel getViewModel() {
        // The first call creates or fetches the view model through the parent's Hilt-aware
        // factory. Later calls return the same instance.
        return (SignInViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // missing view. For example, if divider1 and layoutPhone are found but phone_text is not,
        // i is R.id.phone_text when the chain falls through.
        int i = R.id.divider1;
        AppDivider appDivider = (AppDivider) ConfigFlag.findChildViewById(viewInflate, R.id.divider1);
        if (appDivider != null) {
            RelativeLayout relativeLayout = (RelativeLayout) viewInflate;
            i = R.id.layoutPhone;
            LinearLayout linearLayout = (LinearLayout) ConfigFlag.findChildViewById(viewInflate, R.id.layoutPhone);
            if (linearLayout != null) {
                i = R.id.phone_text;
                MaskedEditText maskedEditText = (MaskedEditText) ConfigFlag.findChildViewById(viewInflate, R.id.phone_text);
                if (maskedEditText != null) {
                    i = R.id.sign_in_button;
                    AppButton appButton = (AppButton) ConfigFlag.findChildViewById(viewInflate, R.id.sign_in_button);
                    if (appButton != null) {
                        i = R.id.tvErrorPhoneNumber;
                        AppTextView appTextView = (AppTextView) ConfigFlag.findChildViewById(viewInflate, R.id.tvErrorPhoneNumber);
                        if (appTextView != null) {
                            this.binding = new FragmentSignInBinding(relativeLayout, appDivider, relativeLayout, linearLayout, maskedEditText, appButton, appTextView, 10);
                            RelativeLayout root = (RelativeLayout) this.binding.root;
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding holds no views past the view lifecycle. onViewCreated reads it
        // without a null check, so it must run before this.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSignInBinding binding = this.binding;
        MaskedEditText phoneText = (MaskedEditText) binding.phoneText;
        AppUtils.showKeyboardDelayed(phoneText);
        phoneText.addTextChangedListener(new PhoneTextWatcher(binding, this));
        ((AppButton) binding.signInButton).setOnClickListener(new l_2(this, 10));
        forwardEvent(TextBindingAdapter.readOnly(getViewModel().events));
        // The observer runs in the scope of the view's lifecycle owner, not the fragment's, and
        // each call to onViewCreated launches a new one.
        CoroutineKt.launch$default(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new SignInObserver(this, null), 3);
        ActivityResultRegistrar activityResultRegistrar = this.phoneHintClient;
        // Relies on onAttach having run injectOnce, the only place in this code that sets
        // phoneHintClient.
        activityResultRegistrar.fetchLocation(this, new DispatchLambda2(this, 14));
    }
}
