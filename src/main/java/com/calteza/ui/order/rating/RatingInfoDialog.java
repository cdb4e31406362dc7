/*
 * Shows a summary of one order (title, time since it was placed, product names) with a button to
 * go on and rate it. The RatingInfo comes from navigation arguments and fills the views in
 * onViewCreated after onCreateView has built the binding, which onDestroyView drops again.
 * Cancelling the sheet returns the same RatingInfo to the caller as a fragment result. The
 * RatingInfoViewModel is created lazily, and only its events are used, passed on to the base
 * dialog.
 */
package com.calteza.ui.order.rating;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.NavArgsLazy;

import app.address.maps.AddressFormEvent;
import app.tasks.ConfigFlag;
import kotlin.Lazy;
import kotlin.Pair;
import app.crash.HttpRequest;
import app.coroutines.TextBindingAdapter;
import app.utils.AppUtils;

import producers.StoreProducer;
import producers.ExtrasProducer;
import producers.FactoryProducer;

import com.google.android.material.datepicker.l_2;
import com.calteza.donersepeti.R;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppTextView;

import kotlin.jvm.internal.Reflection;

import auth.AuthRepository;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import util.Intrinsics;
import util.RatingInfoDialogArgs;

import functions.ProducerFunction;

/**
 * Bottom sheet showing an order's rating info with a button to rate it.
 * */
public final class RatingInfoDialog extends Hilt_RatingInfoDialog {

    /**
     * Parsed from the fragment's arguments on the first getValue and cached, so the repeated
     * getValue calls below all return one instance.
     */
    public final NavArgsLazy args = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(RatingInfoDialogArgs.class), new k1_2(28, this));

    public final ViewModelLazy viewModel;

    /**
     * Holds the inflated views from onCreateView until onDestroyView; it is null outside that
     * span, so touching it then throws.
     */
    public HttpRequest binding;

    public RatingInfoDialog() {
        // One lazy owner is shared by the store, extras and factory producers
        Lazy owner = AddressFormEvent.createLazyValue(new ProducerFunction(19, new k1_2(29, this)));
        // Only a lazy handle is made here; the view model itself is built or fetched when
        // viewModel.getValue first runs in onViewCreated.
        viewModel = AuthRepository.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RatingInfoViewModel.class),
                new StoreProducer(owner, 17), new ExtrasProducer(owner, 17), new FactoryProducer(this, owner, 17));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rating_info, container,false);
        // i tracks the ID being looked up, so the failure message names the first missing view.
        int i = R.id.container_layout;
        LinearLayout containerLayout = (LinearLayout) ConfigFlag.findChildViewById(view, R.id.container_layout);
        if (containerLayout != null) {
            i = R.id.date_text;
            AppTextView dateText = (AppTextView) ConfigFlag.findChildViewById(view, R.id.date_text);
            if (dateText != null) {
                i = R.id.rate_button;
                AppButton rateButton = (AppButton) ConfigFlag.findChildViewById(view, R.id.rate_button);
                if (rateButton != null) {
                    i = R.id.title_text;
                    AppTextView titleText = (AppTextView) ConfigFlag.findChildViewById(view, R.id.title_text);
                    if (titleText != null) {
                        i = R.id.tvProductDescription;
                        AppTextView productDescription = (AppTextView) ConfigFlag.findChildViewById(view, R.id.tvProductDescription);
                        if (productDescription != null) {
                            // view is cast to CoordinatorLayout, so a layout with another root
                            // type throws before any binding exists.
                            binding = new HttpRequest((CoordinatorLayout)view, containerLayout, dateText, rateButton,
                                    titleText, productDescription, 8);
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) binding.root;
                            // The root was stored a line earlier; this check backs the non-null
                            // return.
                            Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                            return coordinatorLayout;
                        }
                    }
                }
            }
        }
        // E.g. with no rate_button in the layout, i still equals R.id.rate_button and the message
        // carries that resource's full name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the old view tree be collected while the fragment instance
        // is kept.
        binding = null;
    }
    /**
     * Runs after onCreateView has set binding; the container is made visible, and each text comes
     * from the argument RatingInfo, with the date shown as relative time plus a suffix.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((LinearLayout) binding.containerLayout).setVisibility(View.VISIBLE);

        ((AppTextView) binding.titleText).setText(((RatingInfoDialogArgs) args.getValue()).ratingInfo.title);
        ((AppTextView) binding.dateText).setText(String.format("%s önce", AppUtils.formatTimeAgo(((RatingInfoDialogArgs) args.getValue()).ratingInfo.date)));
        ((AppTextView) binding.productDescription).setText(((RatingInfoDialogArgs) args.getValue()).ratingInfo.products);
        ((AppButton) binding.rateButton).setOnClickListener(new l_2(this, 12));

        // Only the view model's events are read; they go to the base dialog through forwardEvent.
        forwardEvent(TextBindingAdapter.asEventFlow(((RatingInfoViewModel) viewModel.getValue()).events));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the sheet is cancelled, e.g. by back press or a tap outside, and posts the
        // RatingInfo with request key and bundle key both "key" so the listener can read it back.
        FragmentKt.setFragmentResult(this, "key",
                BundleKt.bundleOf(new Pair[]{new Pair("key", ((RatingInfoDialogArgs) args.getValue()).ratingInfo)}));
    }

}
