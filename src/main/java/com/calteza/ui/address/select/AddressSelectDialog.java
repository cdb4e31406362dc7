/*
 * Shows the nearest address from the navigation arguments in a dialog, with a map, the formatted
 * address text and the type icon. It offers two buttons that both use AddressSelectClickListener,
 * with modes 0 and 1. onCreateView builds the view binding by hand and fails loudly if any child
 * is missing. onViewCreated fills it in from the lazily created view model and arguments. The
 * dialog cannot be cancelled, spans the full width, and has a transparent window background.
 */
package com.calteza.ui.address.select;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.ViewModelLazy;

import producers.ExtrasProducer;
import producers.FactoryProducer;
import producers.StoreProducer;

import com.calteza.model.address.Address;
import com.calteza.model.address.AddressType;
import com.calteza.ui.views.AppButton;
import com.calteza.ui.views.AppCardView;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import app.address.maps.AddressFormEvent;

import app.address.AddressSelectClickListener;
import app.address.AddressSelectDialogArgs;

import bindings.ViewLookup;

import app.coroutines.TextBindingAdapter;

import common.DialogAddressSelectBinding;

import app.flow2.BaseNavActivity;

import kotlinx.coroutines.flow.Flow;

import producers.StoreOwnerProducer;

import lazyinit.LazyValue;

import app.common.LocationRequestData;
import app.common.MapCameraHelper;

import androidx.navigation.NavArgsLazy;

import reflect.KotlinClasses;

import util.Checks;

import viewmodel.AuthRepository;

public final class AddressSelectDialog extends Hilt_AddressSelectDialog {

    public static final int DEFAULT_MODE = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only valid between those two
     * calls.
     */
    public DialogAddressSelectBinding binding;

    /**
     * Created on first getValue(), which happens in onViewCreated.
     */
    public final ViewModelLazy viewModel;

    public final NavArgsLazy args;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false; the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(com.calteza.donersepeti.R.layout.dialog_address_select, container, false);
        // id always holds the ID of the lookup in progress. When any lookup returns null, control
        // falls through to the throw with that ID still set. For example, a missing pin_view
        // leaves id at R.id.pin_view, and that resource name ends up in the message.
        int id = com.calteza.donersepeti.R.id.address_text;
        AppTextView addressText = (AppTextView) ViewLookup.findChildViewById(view, id);
        if(addressText != null) {
            id = com.calteza.donersepeti.R.id.address_type_image;
            AppImageView addressTypeImage = (AppImageView) ViewLookup.findChildViewById(view, id);
            if(addressTypeImage != null) {
                id = com.calteza.donersepeti.R.id.content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewLookup.findChildViewById(view, id);
                if(contentLayout != null) {
                    id = com.calteza.donersepeti.R.id.map_layout;
                    AppCardView mapLayout = (AppCardView) ViewLookup.findChildViewById(view, id);
                    if(mapLayout != null) {
                        id = com.calteza.donersepeti.R.id.map_view;
                        FragmentContainerView mapView = (FragmentContainerView) ViewLookup.findChildViewById(view, id);
                        if(mapView != null) {
                            id = com.calteza.donersepeti.R.id.pin_image;
                            AppImageView pinImage = (AppImageView) ViewLookup.findChildViewById(view, id);
                            if(pinImage != null) {
                                id = com.calteza.donersepeti.R.id.pin_view;
                                FrameLayout pinView = (FrameLayout) ViewLookup.findChildViewById(view, id);
                                if(pinView != null) {
                                    id = com.calteza.donersepeti.R.id.select_current_button;
                                    AppButton selectCurrentButton = (AppButton) ViewLookup.findChildViewById(view, id);
                                    if(selectCurrentButton != null) {
                                        id = com.calteza.donersepeti.R.id.select_nearest_button;
                                        AppButton selectNearestButton = (AppButton) ViewLookup.findChildViewById(view, id);
                                        if(selectNearestButton != null) {
                                            id = com.calteza.donersepeti.R.id.textView9;
                                            AppTextView textView9 = (AppTextView) ViewLookup.findChildViewById(view, id);
                                            if(textView9 != null) {
                                                this.binding = new DialogAddressSelectBinding(
                                                        (AppCardView) view, addressText, addressTypeImage, contentLayout,
                                                        mapLayout, mapView, pinImage, pinView, selectCurrentButton,
                                                        selectNearestButton, textView9, 1
                                                );
                                                // The inflated root is an AppCardView, so the
                                                // binding's root is returned as the fragment's view.
                                                AppCardView root = (AppCardView) binding.root;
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
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view tree be freed. Later access would fail the
        // checkNotNull in onViewCreated.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height sized to
                // content. The window exists only once the dialog is shown, which is why this runs
                // in onStart.
                window.setLayout(-1, -2);
            }
        }
        dialog = getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the card's own shape shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Flow events = TextBindingAdapter.asFlow(((AddressSelectViewModel) viewModel.getValue()).events);
        FragmentActivity activity = getActivity();
        // The event flow is collected only when the host is a BaseNavActivity. Under any other
        // host the view model's events go unobserved.
        BaseNavActivity baseActivity = activity instanceof BaseNavActivity ? (BaseNavActivity) activity : null;
        if(baseActivity != null) {
            baseActivity.observeState(events);
        }

        Address nearestAddress = ((AddressSelectDialogArgs) args.getValue()).nearestAddress;
        LocationRequestData locationRequestData = new LocationRequestData();
        // A missing coordinate becomes Double.NaN, not an exception.
        locationRequestData.latitude = nearestAddress.latitude != null ? nearestAddress.latitude : Double.NaN;
        locationRequestData.longitude = nearestAddress.longitude != null ? nearestAddress.longitude : Double.NaN;
        locationRequestData.enabled = false;

        // The instance is not stored. It receives the map_view fragment found in the child
        // fragment manager, plus the request data built above.
        new MapCameraHelper(getChildFragmentManager().findFragmentById(com.calteza.donersepeti.R.id.map_view), locationRequestData);

        Address address = ((AddressSelectDialogArgs) args.getValue()).nearestAddress;
        DialogAddressSelectBinding binding = this.binding;
        // onViewCreated runs after onCreateView has assigned the binding, so this only fails if
        // called out of that order.
        Checks.checkNotNull(binding);
        AppTextView appTextView = (AppTextView) binding.addressText;
        appTextView.setText(address.formatFullAddress());
        AddressType addressType = address.type;
        // With no type, both image views keep whatever the layout set.
        if(addressType != null) {
            int addressBlack = addressType.getIcon();
            ((AppImageView) binding.addressTypeImage).setImageResource(addressBlack);
            ((AppImageView) binding.pinImage).setImageResource(addressBlack);
        }

        ((AppButton) binding.selectCurrentButton).setOnClickListener(
                new AddressSelectClickListener(this, 0)
        );
        ((AppButton) binding.selectNearestButton).setOnClickListener(
                new AddressSelectClickListener(this, 1)
        );
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // DialogFragment stores this flag and applies it when it creates the dialog. The direct
        // call below only matters if a dialog already exists.
        setCancelable(false);
        Dialog dialog = getDialog();
        if(dialog != null) {
            dialog.setCancelable(false);
        }
        return super.onCreateDialog(bundle);
    }

    public AddressSelectDialog() {
        super();
        k1_2 caller = new k1_2(11, this);
        // One lazy owner is shared by the store, extras and factory producers, so all three
        // resolve the same owner when the view model is first requested.
        LazyValue breakRenameLambda = AddressFormEvent.createLazyValue(new StoreOwnerProducer(6, caller));

        viewModel = AuthRepository.createViewModelLazy(
                this, KotlinClasses.of(AddressSelectViewModel.class),
                new StoreProducer(breakRenameLambda, 4),
                new ExtrasProducer(breakRenameLambda, 4),
                new FactoryProducer(this, breakRenameLambda ,4)
        );

        // Arguments are parsed lazily; the first read happens in onViewCreated.
        args = new NavArgsLazy(KotlinClasses.of(AddressSelectDialogArgs.class), new k1_2(10, this));
    }
}
