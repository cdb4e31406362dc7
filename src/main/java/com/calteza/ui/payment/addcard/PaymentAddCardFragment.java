/*
 * Shows the add-card form. onCreateView inflates the layout, checks that every required view
 * exists and keeps the form fields in a CardPaymentFormBinding that lives until onDestroyView.
 * onViewCreated turns the terms string resource into styled text, attaches listeners to the terms
 * checkbox and terms text, text watchers to the name, month and year fields, and an action to the
 * save button. It then starts two coroutines that collect the view model's events and state. The
 * view model is resolved lazily through one shared owner lookup.
 */
package com.calteza.ui.payment.addcard;

import addcard.PaymentAddCardEventsCollector;
import addcard.PaymentAddCardStateCollector;
import app.payment.addcard.PaymentFieldWatcher;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import pelriren.masterpass.attributes.MasterPassEditText;

import clicks.ClickAction;

import com.google.android.material.datepicker.l_2;
import com.google.android.material.textfield.TextInputEditText;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCheckBox;
import com.calteza.ui.views.AppTextView;

import app.tasks.b_2;

import app.address.maps.k0_2;

import app.ui.binding.CardPaymentFormBinding;

import g8.g1_2;

import j0.o_2;

import lazyinit.StoreOwnerInitializer;

import listeners.TermsCheckedListener;

import lookup.CreationExtrasLookup;
import lookup.ViewModelFactoryLookup;
import lookup.ViewModelStoreLookup;

import o5.a_2;

import app.ordersummary.FragmentViewModelSource;

import app.coroutines.a0_2;

import app.core.util.d_2;

import app.utils.AppUtils;

import util.v_2;

/**
 * The Hilt base class supplies the layout id, the component lookup and the wrapped context; this
 * class adds the form itself.
 */
public final class PaymentAddCardFragment extends Hilt_PaymentAddCardFragment {

    /** Read by the field watchers and the failure handler; the form has a single mode. */
    public static final int INITIAL_MODE = 0;

    /**
     * Non-null only from onCreateView until onDestroyView, since the fragment outlives its view.
     */
    public CardPaymentFormBinding binding;

    /**
     * Typed as ViewModelLazy, so the view model is created on the first getValue and then cached.
     */
    public final ViewModelLazy viewModel;

    public PaymentAddCardFragment() {
        FragmentViewModelSource ownerProducer = new FragmentViewModelSource(1, this);
        d_2 lazy = k0_2.w(new StoreOwnerInitializer(21, ownerProducer));
        // The store, factory and extras lookups all take `lazy`, the single lazily initialised
        // owner built from FragmentViewModelSource, so all three resolve against the same owner.
        viewModel = a_2.k(this, ge.s_2.a(PaymentAddCardViewModel.class), new ViewModelStoreLookup(lazy, 19), new ViewModelFactoryLookup(lazy, 19), new CreationExtrasLookup(this, lazy, 19));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.q(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_payment_add_card, container, false);
        // id is moved to each view before its lookup, so when a lookup returns null the exception
        // names that view. For example, a layout without monthText reports R.id.monthText's
        // resource name.
        int id = R.id.appCompatImageView2;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.G(view, R.id.appCompatImageView2);
        if (appCompatImageView2 != null) {
            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) b_2.G(view, R.id.appCompatImageView3);
            if (appCompatImageView3 != null) {
                id = R.id.appCompatImageView5;
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) b_2.G(view, R.id.appCompatImageView5);
                if (appCompatImageView5 != null) {
                    id = R.id.cardNameText;
                    TextInputEditText cardNameText = (TextInputEditText) b_2.G(view, R.id.cardNameText);
                    if (cardNameText != null) {
                        id = R.id.cardNumberText;
                        MasterPassEditText cardNumberText = (MasterPassEditText) b_2.G(view, R.id.cardNumberText);
                        if (cardNumberText != null) {
                            id = R.id.monthText;
                            TextInputEditText monthText = (TextInputEditText) b_2.G(view, R.id.monthText);
                            if (monthText != null) {
                                id = R.id.saveButton;
                                AppButton saveButton = (AppButton) b_2.G(view, R.id.saveButton);
                                if (saveButton != null) {
                                    id = R.id.termsCheckBox;
                                    AppCheckBox termsCheckBox = (AppCheckBox) b_2.G(view, R.id.termsCheckBox);
                                    if (termsCheckBox != null) {
                                        id = R.id.termsLayout;
                                        LinearLayout termsLayout = (LinearLayout) b_2.G(view, R.id.termsLayout);
                                        if (termsLayout != null) {
                                            id = R.id.termsText;
                                            AppTextView termsText = (AppTextView) b_2.G(view, R.id.termsText);
                                            if (termsText != null) {
                                                id = R.id.textView26;
                                                AppTextView textView26 = (AppTextView) b_2.G(view, R.id.textView26);
                                                if (textView26 != null) {
                                                    id = R.id.textView27;
                                                    AppTextView textView27 = (AppTextView) b_2.G(view, R.id.textView27);
                                                    if (textView27 != null) {
                                                        id = R.id.tvCardError;
                                                        AppTextView tvCardError = (AppTextView) b_2.G(view, R.id.tvCardError);
                                                        if (tvCardError != null) {
                                                            id = R.id.tvMonthError;
                                                            AppTextView tvMonthError = (AppTextView) b_2.G(view, R.id.tvMonthError);
                                                            if (tvMonthError != null) {
                                                                id = R.id.tvNameError;
                                                                AppTextView tvNameError = (AppTextView) b_2.G(view, R.id.tvNameError);
                                                                if (tvNameError != null) {
                                                                    id = R.id.tvTermsError;
                                                                    AppTextView tvTermsError = (AppTextView) b_2.G(view, R.id.tvTermsError);
                                                                    if (tvTermsError != null) {
                                                                        id = R.id.tvYearError;
                                                                        AppTextView tvYearError = (AppTextView) b_2.G(view, R.id.tvYearError);
                                                                        if (tvYearError != null) {
                                                                            id = R.id.yearText;
                                                                            TextInputEditText yearText = (TextInputEditText) b_2.G(view, R.id.yearText);
                                                                            if (yearText != null) {
                                                                                // The layout's root must be a ConstraintLayout, or
                                                                                // the cast throws ClassCastException. It becomes
                                                                                // both the binding root and the returned view.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                binding = new CardPaymentFormBinding(constraintLayout, cardNameText, cardNumberText, monthText, saveButton, termsCheckBox, termsText, tvCardError, tvMonthError, tvNameError, tvTermsError, tvYearError, yearText);
                                                                                v_2.p(constraintLayout, "getRoot(...)");
                                                                                return (View) constraintLayout;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the eighteen lookups returns null. getResourceName turns the stored
        // id into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references when the view goes away, since the fragment itself can stay
        // alive, for example on the back stack.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        v_2.q(view, "view");
        CardPaymentFormBinding binding = this.binding;
        v_2.n(binding);
        binding.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this, 4));
        int i = R.string.payment_add_card_terms;
        String termsText = getString(i);
        v_2.p(termsText, "getString(...)");
        Spanned result;
        // From API 24 the string goes through o_2.j. Older versions use the single-argument
        // Html.fromHtml, the only form they offer.
        int i2 = Build.VERSION.SDK_INT;
        try {
            if (i2 >= 24) {
                result = o_2.j(termsText);
            } else {
                result = Html.fromHtml(termsText);
            }
            v_2.n(result);
        } catch (Exception e) {
            // Falls back to the raw text when the HTML cannot be parsed.
            SpannableStringBuilder builder = new SpannableStringBuilder(termsText);
            // The fallback spans the whole string, from 0 to its length, with normal alignment, so
            // the plain text is still shown.
            builder.setSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_NORMAL), 0, termsText.length(), 34);
            result = builder;
        }
        AppTextView termsTextView = binding.termsText;
        termsTextView.setText(result);
        termsTextView.setOnClickListener(new l_2(this, 13));

        TextInputEditText cardTextView = binding.cardNameText;
        v_2.n(cardTextView);
        AppUtils.showKeyboardDelayed(cardTextView);
        // Each watcher holds this fragment and an index: 2 for the name field, 0 for month and 1
        // for year. The card number field gets no watcher here.
        PaymentFieldWatcher watcher = new PaymentFieldWatcher(this, 2);
        cardTextView.addTextChangedListener(watcher);
        TextView monthTextView = binding.monthText;
        v_2.p(monthTextView, "monthText");
        monthTextView.addTextChangedListener(new PaymentFieldWatcher(this, 0));
        TextView yearTextView = binding.yearText;
        v_2.p(yearTextView, "yearText");
        yearTextView.addTextChangedListener(new PaymentFieldWatcher(this, 1));
        // The save action receives this fragment and the binding current at this call.
        ClickAction clickAction = new ClickAction(6, this, binding);
        binding.saveButton.setOnClickListener(clickAction);
        // View-model events are wrapped by a0_2.Q before being handed to forwardEvent.
        forwardEvent(a0_2.Q(getViewModel().events));
        // Both collectors are launched from the view lifecycle owner, so each call of
        // onViewCreated, one per new view, starts its own pair.
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new PaymentAddCardEventsCollector(this, null), 3);
        g1_2.r(b_2.N(getViewLifecycleOwner()), null, 0, new PaymentAddCardStateCollector(this, null), 3);
    }
    /**
     * The first call creates the view model through the three lookups; later calls return the
     * cached instance.
     */
    public final PaymentAddCardViewModel getViewModel() {
        return (PaymentAddCardViewModel) this.viewModel.getValue();
    }
}
