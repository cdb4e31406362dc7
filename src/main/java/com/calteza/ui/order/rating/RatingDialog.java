/*
 * Shows the rating bottom sheet for one order, taking its RatingInfo from navigation arguments and
 * resolving a RatingViewModel lazily through shared producers. onCreateView inflates the layout
 * and builds a RatingDialogBinding only when every required child view is found. onViewCreated
 * then wires the review text watcher, the close button and the three rate views, and starts two
 * collectors from the view lifecycle owner. onCreateDialog opens the sheet fully expanded.
 */
package com.calteza.ui.order.rating;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;

import app.address.maps.AddressFormEvent;
import app.coroutines.TextBindingAdapter;
import app.tasks.ConfigFlag;

import producers.StoreProducer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;
import com.calteza.ui.views.OrderRateView;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineKt;
import databinding.RatingDialogBinding;

import watchers.ReviewTextWatenr;

import kotlin.Lazy;

import auth.AuthRepository;

import app.action.ColorTokens;

import util.RatingDialogClickListener;
import util.RatingInfoDialogArgs;
import util.RatingSliderListener;
import util.RatingStateCollector;
import util.RatingSubmitCollector;

import functions.ProducerFunction;

import producers.ExtrasProducer;
import producers.FactoryProducer;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.filter.sheets.BottomSheetShowListener;

/**
 * Bottom sheet in which an order is rated and reviewed.
 * */
public final class RatingDialog extends Hilt_RatingDialog {

    /**
     * Applied in onCreateDialog, so the sheet opens expanded instead of collapsed.
     */
    public final static int DEFAULT_STATE = BottomSheetBehavior.STATE_EXPANDED;

    /**
     * Parsed from the fragment's arguments on first getValue and then cached; it is the same
     * RatingInfoDialogArgs type that RatingInfoDialog reads.
     */
    public final NavArgsLazy args = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(RatingInfoDialogArgs.class), new k1_2(26, this));

    public final ViewModelLazy viewModel;

    public Button closeButton;

    public RatingDialogBinding binding;

    public RatingDialog() {
        // One lazy owner is shared by the store, extras and factory producers
        Lazy owner = AddressFormEvent.createLazyValue(new ProducerFunction(18, new k1_2(27, this)));
        // Nothing is created here; the view model is built or fetched on the first getValue, using
        // the store, extras and factory supplied through the shared owner.
        viewModel = AuthRepository.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RatingViewModel.class),
                new StoreProducer(owner, 16), new ExtrasProducer(owner, 16), new FactoryProducer(this, owner, 16));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating, container, false);
        // i always holds the ID of the lookup in progress, so when one returns null the exception
        // below names that view.
        int i = R.id.close_button;
        AppButton closeButtonView = (AppButton) ConfigFlag.findChildViewById(view, R.id.close_button);
        if (closeButtonView != null) {
            // The inflated root must be a CoordinatorLayout or this cast throws; the binding
            // receives it in two argument positions.
            CoordinatorLayout root = (CoordinatorLayout) view;
            i = R.id.rateViewServe;
            OrderRateView rateViewServe = (OrderRateView) ConfigFlag.findChildViewById(view, R.id.rateViewServe);
            if (rateViewServe != null) {
                i = R.id.rateViewSpeed;
                OrderRateView rateViewSpeed = (OrderRateView) ConfigFlag.findChildViewById(view, R.id.rateViewSpeed);
                if (rateViewSpeed != null) {
                    i = R.id.rateViewTaste;
                    OrderRateView rateViewTaste = (OrderRateView) ConfigFlag.findChildViewById(view, R.id.rateViewTaste);
                    if (rateViewTaste != null) {
                        i = R.id.review_text;
                        TextInputEditText reviewText = (TextInputEditText) ConfigFlag.findChildViewById(view, R.id.review_text);
                        if (reviewText != null) {
                            i = R.id.scroll_view;
                            NestedScrollView scrollView = (NestedScrollView) ConfigFlag.findChildViewById(view, R.id.scroll_view);
                            if (scrollView != null) {
                                i = R.id.title_text;
                                AppTextView titleText = (AppTextView) ConfigFlag.findChildViewById(view, R.id.title_text);
                                if (titleText != null) {
                                    binding = new RatingDialogBinding(root, closeButtonView, root, rateViewServe,
                                            rateViewSpeed, rateViewTaste, reviewText, scrollView, titleText, 3);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; e.g. if rateViewTaste is missing, i equals
        // R.id.rateViewTaste and the message ends with that resource's full name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView, so binding is already set here. Indexes 0, 1 and 2 tell the
     * listener whether speed, serve or taste was rated.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextInputEditText) binding.reviewText).addTextChangedListener(new ReviewTextWatenr(this, 3));
        ((TextInputEditText) binding.reviewText).setHintTextColor(ColorTokens.hintColor);
        ((TextInputEditText) binding.reviewText).setTextColor(ColorTokens.textColor);

        ((AppButton) binding.closeButton).setOnClickListener(new RatingDialogClickListener(this, 0));
        ((AppTextView) binding.titleText).setText(getArgs().ratingInfo.title);

        ((OrderRateView) binding.rateViewServe).setClickListener(new RatingSliderListener(this, 1));
        ((OrderRateView) binding.rateViewSpeed).setClickListener(new RatingSliderListener(this, 0));
        ((OrderRateView) binding.rateViewTaste).setClickListener(new RatingSliderListener(this,2));

        // The scope comes from the view lifecycle owner, which follows the view's lifetime rather
        // than the fragment's.
        CoroutineKt.launch(
                ConfigFlag.getScope(getViewLifecycleOwner()),
                null,
                0,
                new RatingStateCollector(this, null),
                3
        );
        // A separate launch lets the submit collector run alongside the state collector instead of
        // waiting behind it.
        CoroutineKt.launch(
                ConfigFlag.getScope(getViewLifecycleOwner()),
                null,
                0,
                new RatingSubmitCollector(this, null),
                3
        );
        // The view model's events are adapted to an event flow and handed to the base dialog's
        // forwardEvent.
        forwardEvent(TextBindingAdapter.asEventFlow(getViewModel().events));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the base class builds a BottomSheetDialog; any other Dialog type throws
        // ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 1));
        // Set on the behavior before the dialog is returned, so the first display is already
        // expanded.
        dialog.getBehavior().setState(DEFAULT_STATE);
        return dialog;
    }

    /**
     * The first call parses the arguments; each later call returns the cached value.
     */
    public final RatingInfoDialogArgs getArgs() {
        return (RatingInfoDialogArgs) args.getValue();
    }

    /**
     * The first call creates or fetches the RatingViewModel from its store; onViewCreated is where
     * that happens.
     */
    public final RatingViewModel getViewModel() {
        return (RatingViewModel) viewModel.getValue();
    }

}
