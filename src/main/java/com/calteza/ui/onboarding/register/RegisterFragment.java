/*
 * Shows the registration form and connects its views to RegisterViewModel. onCreateView finds each
 * required view by hand and stores them in a binding that lives until onDestroyView. onViewCreated
 * then forwards the view model's events, starts a collector tied to the view lifecycle, and
 * attaches a watcher or listener to the inputs. The phone field either shows the number passed in
 * the navigation arguments, locked against editing, or stays editable and starts a request through
 * requestPhoneNumber. Each later access to binding is checked non-null, so using it outside the
 * view's lifetime throws.
 */
package com.calteza.ui.onboarding.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.common.ActivityResultRegistrar;
import app.callbacks.DispatchLambda2;
import app.coroutines.TextBindingAdapter;
import app.register.RegisterClickListener;
import app.register.RegisterCollectFlow;
import app.register.RegisterFieldWatcher;
import app.register.RegisterFragmentArgs;
import app.tasks.ConfigFlag;
import app.utils.AppUtils;
import bindings.FragmentRegisterBinding;

import reflect.Reflection;

import com.google.android.material.textfield.TextInputEditText;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.MaskedEditText;

import coroutines.CoroutineKt;

import listeners.MarketingCheckedListener;

import androidx.navigation.NavArgsLazy;

import ktx.AuthRepository;

import util.Intrinsics;

import format.PriceFormatter;


public final class RegisterFragment extends Hilt_RegisterFragment {
    public static final int stability;
    public static final int DEFAULT_INT = 0;
    /**
     * Set at the end of onCreateView and cleared in onDestroyView; its phoneText and phoneInput
     * point at the same view.
     */
    public FragmentRegisterBinding binding;
    /**
     * Read lazily from the fragment arguments; the first read throws IllegalStateException if the
     * fragment has no arguments.
     */
    public final NavArgsLazy args$delegate;
    /**
     * Resolved on the first getViewModel call, scoped to this fragment's ViewModelStore and built
     * through the factory that Hilt_RegisterFragment returns.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Filled by Hilt_RegisterFragment.inject during onAttach, so it is set before onViewCreated
     * reads it.
     */
    public ActivityResultRegistrar requestPhoneNumber;

    static {
        stability = 0;
    }

    public RegisterFragment() {
        // The store, extras and factory are passed as lambdas, so they are fetched when the view
        // model is first needed rather than during construction.
        viewModel$delegate = AuthRepository.createViewModelLazy(this, Reflection.kotlinClass(RegisterViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        args$delegate = new NavArgsLazy(Reflection.kotlinClass(RegisterFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_register, container, false);
        // i always holds the ID being looked up, so when a lookup returns null the exception at
        // the end names that view. For example, a layout without privacy_text fails with that
        // resource's name.
        int i = R.id.email_text;
        TextInputEditText emailText = (TextInputEditText) ConfigFlag.findChildViewById(inflate, R.id.email_text);
        if (emailText != null) {
            i = R.id.full_name_text;
            TextInputEditText fullNameText = (TextInputEditText) ConfigFlag.findChildViewById(inflate, R.id.full_name_text);
            if (fullNameText != null) {
                i = R.id.layoutForm;
                LinearLayout layoutForm = (LinearLayout) ConfigFlag.findChildViewById(inflate, R.id.layoutForm);
                if (layoutForm != null) {
                    i = R.id.marketing_check_box;
                    AppCheckBox marketingCheckBox = (AppCheckBox) ConfigFlag.findChildViewById(inflate, R.id.marketing_check_box);
                    if (marketingCheckBox != null) {
                        i = R.id.phone_text;
                        MaskedEditText phoneText = (MaskedEditText) ConfigFlag.findChildViewById(inflate, R.id.phone_text);
                        if (phoneText != null) {
                            i = R.id.privacy_text;
                            AppTextView privacyText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.privacy_text);
                            if (privacyText != null) {
                                i = R.id.register_button;
                                AppButton registerButton = (AppButton) ConfigFlag.findChildViewById(inflate, R.id.register_button);
                                if (registerButton != null) {
                                    i = R.id.terms_text;
                                    AppTextView termsText = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.terms_text);
                                    if (termsText != null) {
                                        i = R.id.tvErrorEmail;
                                        AppTextView errorEmail = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.tvErrorEmail);
                                        if (errorEmail != null) {
                                            i = R.id.tvErrorFullName;
                                            AppTextView errorFullName = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.tvErrorFullName);
                                            if (errorFullName != null) {
                                                i = R.id.tvErrorPhoneNumber;
                                                AppTextView errorPhoneNumber = (AppTextView) ConfigFlag.findChildViewById(inflate, R.id.tvErrorPhoneNumber);
                                                if (errorPhoneNumber != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    FragmentRegisterBinding fragmentRegisterBinding = new FragmentRegisterBinding();
                                                    fragmentRegisterBinding.root = constraintLayout;
                                                    fragmentRegisterBinding.emailText = emailText;
                                                    fragmentRegisterBinding.fullNameText = fullNameText;
                                                    fragmentRegisterBinding.formLayout = layoutForm;
                                                    fragmentRegisterBinding.marketingCheckBox = marketingCheckBox;
                                                    fragmentRegisterBinding.phoneText = phoneText;
                                                    // The same MaskedEditText is stored under two names.
                                                    fragmentRegisterBinding.phoneInput = phoneText;
                                                    fragmentRegisterBinding.privacyText = privacyText;
                                                    fragmentRegisterBinding.registerButton = registerButton;
                                                    fragmentRegisterBinding.termsText = termsText;
                                                    fragmentRegisterBinding.errorEmail = errorEmail;
                                                    fragmentRegisterBinding.errorFullName = errorFullName;
                                                    fragmentRegisterBinding.errorPhoneNumber = errorPhoneNumber;
                                                    this.binding = fragmentRegisterBinding;
                                                    ConstraintLayout root = (ConstraintLayout) fragmentRegisterBinding.root;
                                                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and it reports the ID left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views be collected; any later access hits the
        // checkNotNull calls and throws.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Events from the view model are handed to forwardEvent from the base class before the
        // state collector starts.
        forwardEvent(TextBindingAdapter.asFlow(getViewModel().events));
        AppTextView appTextView;
        String string;

        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed;
        // a new one is launched if the view is created again.
        CoroutineKt.launch(ConfigFlag.getLifecycleScope(getViewLifecycleOwner()), null, 0, new RegisterCollectFlow(this, null), 3);
        FragmentRegisterBinding fragmentRegisterBinding;
        // A phone number in the arguments fills the field, disables it and makes it unfocusable.
        // No watcher is attached in this branch, so the field never reports edits.
        if (!TextUtils.isEmpty(((RegisterFragmentArgs) args$delegate.getValue()).phone)) {
            fragmentRegisterBinding = this.binding;
            Intrinsics.checkNotNull(fragmentRegisterBinding);
            ((MaskedEditText) fragmentRegisterBinding.phoneText).setText(((RegisterFragmentArgs) args$delegate.getValue()).phone);
            fragmentRegisterBinding = this.binding;
            Intrinsics.checkNotNull(fragmentRegisterBinding);
            ((MaskedEditText) fragmentRegisterBinding.phoneText).setEnabled(false);
            fragmentRegisterBinding = this.binding;
            Intrinsics.checkNotNull(fragmentRegisterBinding);
            ((MaskedEditText) fragmentRegisterBinding.phoneText).setFocusable(false);
        } else {
            fragmentRegisterBinding = this.binding;
            Intrinsics.checkNotNull(fragmentRegisterBinding);
            // Without a passed number, watcher tag 0 reports each phone edit.
            TextView phoneText = (MaskedEditText) fragmentRegisterBinding.phoneText;
            phoneText.addTextChangedListener(new RegisterFieldWatcher(this, 0));
            // Starts a request on requestPhoneNumber with a DispatchLambda2 callback bound to this
            // fragment.
            ActivityResultRegistrar activityResultRegistrar = this.requestPhoneNumber;
            if (activityResultRegistrar != null) {
                activityResultRegistrar.fetchLocation(this, new DispatchLambda2(this, 13));
            } else {
                // Reached only if injection never set the field; the helper throws, so the throw
                // null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("requestPhoneNumber");
                throw null;
            }
        }
        // Both branches continue here and set up the remaining views from one non-null binding
        // read.
        FragmentRegisterBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCheckBox appCheckBox = (AppCheckBox) binding.marketingCheckBox;
        string = getString(R.string.register_marketing);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The marketing, terms and privacy texts are each loaded from resources and passed through
        // PriceFormatter.format before display.
        appCheckBox.setText(PriceFormatter.format(string));
        // The click listeners below differ only by their tag: 0 for terms, 1 for privacy and 2 for
        // the register button.
        appCheckBox.setOnCheckedChangeListener(new MarketingCheckedListener(this, 3));
        appTextView = (AppTextView) binding.termsText;
        string = getString(R.string.register_terms);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        appTextView.setText(PriceFormatter.format(string));
        appTextView.setOnClickListener(new RegisterClickListener(this, 0));
        appTextView = (AppTextView) binding.privacyText;
        string = getString(R.string.register_privacy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        appTextView.setText(PriceFormatter.format(string));
        appTextView.setOnClickListener(new RegisterClickListener(this, 1));
        ((TextInputEditText) binding.emailText).addTextChangedListener(new RegisterFieldWatcher(this, 1));
        TextInputEditText textInputEditText = (TextInputEditText) binding.fullNameText;
        Intrinsics.checkNotNull(textInputEditText);
        // The keyboard is brought up with a delay for the full-name field.
        AppUtils.showKeyboardDelayed(textInputEditText);
        // Watcher tags follow the field: 0 for phone, 1 for email and 2 for full name.
        textInputEditText.addTextChangedListener(new RegisterFieldWatcher(this, 2));
        ((AppButton) binding.registerButton).setOnClickListener(new RegisterClickListener(this, 2));
    }

    /**
     * Goes through the lazy delegate, which creates the view model once and returns the same
     * instance afterwards.
     */
    public final RegisterViewModel getViewModel() {
        return (RegisterViewModel) this.viewModel$delegate.getValue();
    }
}
