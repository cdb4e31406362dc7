/*
 * Shows the saved address list. onCreateView inflates fragment_address and binds each required
 * child view by ID into a ScreenBinding, throwing if any one is absent. onViewCreated then
 * installs the multi-type adapter on the recycler, hooks the three add rows to
 * AddressClickListener, forwards ViewModel events, observes the addresses LiveData and dispatches
 * DeleteAddressClick.INSTANCE to the ViewModel. onDestroyView detaches the adapter and drops the
 * binding, so both later callbacks rely on onCreateView having succeeded.
 */
package com.calteza.ui.address.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.order.item.MultiTypeAdapter;

import address.action.AddressClickListener;
import address.action.DeleteAddressClick;

import addressui.CreationExtrasProducer;
import addressui.ViewModelFactoryProducer;
import addressui.ViewModelStoreProducer;

import auth.AuthRepository;

import app.callbacks.DispatchLambda2;

import com.calteza.ui.views.AppDivider;
import com.calteza.ui.views.AppImageView;
import com.calteza.ui.views.AppTextView;

import common.ScreenBinding;

import app.coroutines.TextBindingAdapter;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import observers.ObserverAdapter;

import producers.StoreOwnerProducer;

import reflect.KotlinClasses;

import app.address.maps.AddressFormEvent;

import util.Checks;

import viewutil.ViewFinder;

public final class AddressListFragment extends Hilt_AddressListFragment {

    public static final int DEFAULT_INDEX = 0;
    public static int instanceId;

    /**
     * Non-null only while the view exists; onViewCreated and onDestroyView both fail their null
     * check if it is missing.
     */
    public ScreenBinding binding;
    public final MultiTypeAdapter adapter;
    public final ViewModelLazy viewModelLazy;

    public AddressListFragment() {
        super();
        k1_2 viewModelProducer = new k1_2(2, this);
        // initializes LazyMode before the lazy value is created
        LazyMode[] lazyModes = LazyMode.values();
        // All three producers share this one LazyValue, so the AddressListViewModel is stored,
        // given creation extras and built through a single source.
        final LazyValue lazy = AddressFormEvent.createLazyValue(new StoreOwnerProducer(2, viewModelProducer));
        this.viewModelLazy = AuthRepository.createViewModelLazy(this, KotlinClasses.of(AddressListViewModel.class), new ViewModelStoreProducer(lazy, 1), new CreationExtrasProducer(lazy, 1), new ViewModelFactoryProducer(this, lazy, 1));
        this.adapter = new MultiTypeAdapter(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.paramNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        View view = inflater.inflate(com.calteza.donersepeti.R.layout.fragment_address, container, false);
        // missingId always holds the ID of the view about to be looked up, so when a lookup
        // returns null the throw names exactly that view. For example, if buttonsLayer and divider
        // are found but layoutAddHome is not, missingId is R.id.layoutAddHome when control reaches
        // the throw.
        int missingId = com.calteza.donersepeti.R.id.buttonsLayer;
        LinearLayout buttonsLayer = (LinearLayout) ViewFinder.findChildViewById(view, com.calteza.donersepeti.R.id.buttonsLayer);
        if (buttonsLayer != null) {
            missingId = com.calteza.donersepeti.R.id.divider;
            AppDivider divider = (AppDivider) ViewFinder.findChildViewById(view, com.calteza.donersepeti.R.id.divider);
            if (divider != null) {
                missingId = com.calteza.donersepeti.R.id.layoutAddHome;
                LinearLayout layoutAddHome = (LinearLayout) ViewFinder.findChildViewById(view,
                        com.calteza.donersepeti.R.id.layoutAddHome);
                if (layoutAddHome != null) {
                    missingId = com.calteza.donersepeti.R.id.layoutAddOther;
                    LinearLayout layoutAddOther = (LinearLayout) ViewFinder.findChildViewById(view,
                            com.calteza.donersepeti.R.id.layoutAddOther);
                    if (layoutAddOther != null) {
                        missingId = com.calteza.donersepeti.R.id.layoutAddWork;
                        LinearLayout layoutAddWork = (LinearLayout) ViewFinder.findChildViewById(view,
                                com.calteza.donersepeti.R.id.layoutAddWork);
                        if (layoutAddWork != null) {
                            missingId = com.calteza.donersepeti.R.id.no_record_desc_text;
                            AppTextView noRecordDescText = (AppTextView) ViewFinder.findChildViewById(view,
                                    com.calteza.donersepeti.R.id.no_record_desc_text);
                            if (noRecordDescText != null) {
                                missingId = com.calteza.donersepeti.R.id.no_record_info_image;
                                AppImageView noRecordInfoImage = (AppImageView) ViewFinder.findChildViewById(view,
                                        com.calteza.donersepeti.R.id.no_record_info_image);
                                if (noRecordInfoImage != null) {
                                    missingId = com.calteza.donersepeti.R.id.no_record_layout;
                                    LinearLayout noRecordLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                            com.calteza.donersepeti.R.id.no_record_layout);
                                    if (noRecordLayout != null) {
                                        // The inflated root itself must be a ConstraintLayout. It
                                        // is cast before rv_address is looked up, and any other
                                        // root type fails with a ClassCastException.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        RecyclerView rvAddress = (RecyclerView) ViewFinder.findChildViewById(view,
                                                com.calteza.donersepeti.R.id.rv_address);
                                        if (rvAddress != null) {
                                            this.binding = new ScreenBinding(root, buttonsLayer, divider, layoutAddHome,
                                                    layoutAddOther, layoutAddWork, noRecordDescText, noRecordInfoImage,
                                                    noRecordLayout, root, rvAddress, 2);
                                            // The switch has only a default branch, so once
                                            // rv_address is found this always returns root.
                                            switch (2) {
                                                default:
                                                    Checks.valueNotNull(root, "getRoot(...)");
                                                    return root;
                                            }
                                        }
                                        // Reached only when rv_address is missing after every
                                        // earlier view was found.
                                        missingId = com.calteza.donersepeti.R.id.rv_address;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so the exception message identifies the view
        // that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ScreenBinding binding = this.binding;
        // Requires a binding, so onDestroyView would throw here if onCreateView had failed.
        Checks.notNull(binding);
        ((RecyclerView) binding.rvAddress).setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.paramNotNull(view, "view");
        ScreenBinding binding = this.binding;
        Checks.notNull(binding);
        ((RecyclerView) binding.rvAddress).setAdapter(this.adapter);
        LinearLayout addHomeLayout = (LinearLayout) binding.layoutAddHome;
        // The home, work and other rows get listener indices 0, 1 and 2, with DEFAULT_INDEX
        // supplying the value for home.
        addHomeLayout.setOnClickListener(new AddressClickListener(this, DEFAULT_INDEX));
        ((LinearLayout) binding.layoutAddWork).setOnClickListener(new AddressClickListener(this, 1));
        ((LinearLayout) binding.layoutAddOther).setOnClickListener(new AddressClickListener(this, 2));
        this.forwardEvent(TextBindingAdapter.asEventFlow(this.getViewModel().events));
        // Observed with the view lifecycle owner, so delivery stops once the view is destroyed,
        // and each new view registers a fresh observer.
        this.getViewModel().addresses.observe(this.getViewLifecycleOwner(), new ObserverAdapter(2, new DispatchLambda2(this, 8)));
        // Goes through dispatch, which launches a SelectAddressTypeAction in the ViewModel scope
        // each time a view is created.
        this.getViewModel().dispatch(DeleteAddressClick.INSTANCE);
    }

    /**
     * Resolved through viewModelLazy on every call; the cast relies on the lazy having been built
     * for AddressListViewModel.class in the constructor.
     */
    public final AddressListViewModel getViewModel() {
        return (AddressListViewModel) this.viewModelLazy.getValue();
    }
}
