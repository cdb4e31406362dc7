/*
 * A bottom-sheet dialog that inflates a search layout through data binding and puts a multi-type
 * list adapter on its recycler view. It wires the search box and two CtnViewModel streams to
 * CtnDialogHandler callbacks. The ViewModel is fetched through viewModelLazy each time
 * getViewModel is called. The binding exists only between onCreateView and onDestroyView, and
 * onViewCreated depends on onCreateView having set it first.
 */
package com.calteza.ui.address.ctn;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.k1_2;
import androidx.lifecycle.ViewModelLazy;

import app.order.item.MultiTypeAdapter;

import addressui.CreationExtrasProducer;
import ui.address.ctn.CtnDialogHandler;
import addressui.ViewModelFactoryProducer;
import addressui.ViewModelStoreProducer;

import auth.AuthRepository;

import com.calteza.ui.views.SearchLookupView;

import app.ui.binding.SearchBinding;

import app.coroutines.TextBindingAdapter;

import lazyinit.LazyMode;
import lazyinit.LazyValue;

import observers.ObserverAdapter;

import producers.StoreOwnerProducer;

import reflect.KotlinClasses;

import app.address.maps.AddressFormEvent;

import util.Checks;

public final class CtnDialog extends Hilt_CtnDialog {

    public static final int DEFAULT_FLAG = 0;
    public static final int DIALOG_ID = 0;

    /**
     * Null outside the view lifecycle: it is set in onCreateView and cleared in onDestroyView, so
     * the dialog keeps no reference to destroyed views.
     */
    public SearchBinding binding;
    public final MultiTypeAdapter adapter;
    public final ViewModelLazy viewModelLazy;

    public CtnDialog() {
        k1_2 viewModelProducer = new k1_2(1, this);
        // initializes LazyMode before the lazy value is created
        LazyMode[] lazyModes = LazyMode.values();
        // This single LazyValue feeds the store, creation-extras and factory producers below, so
        // all three draw on the same lazily produced value.
        final LazyValue lazy = AddressFormEvent.createLazyValue(new StoreOwnerProducer(1, viewModelProducer));
        this.viewModelLazy = AuthRepository.createViewModelLazy(this, KotlinClasses.of(CtnViewModel.class), new ViewModelStoreProducer(lazy, 0), new CreationExtrasProducer(lazy, 0), new ViewModelFactoryProducer(this, lazy, 0));
        this.adapter = new MultiTypeAdapter(3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.paramNotNull(inflater, "inflater");
        // static reads that initialize the binding classes before inflating
        int initMarker = SearchBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates dialog_city_town_neighborhood without attaching it to container, because the
        // fragment framework adds the returned view itself.
        SearchBinding dataBinding = (SearchBinding) androidx.databinding.e_2.S0(inflater,
                com.calteza.donersepeti.R.layout.dialog_city_town_neighborhood, container, false, null);
        this.binding = dataBinding;
        Checks.notNull(dataBinding);
        // Field h is the view that onCreateView returns; a null here fails the check instead of
        // returning no view.
        View root = dataBinding.h;
        Checks.valueNotNull(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    public final CtnViewModel getViewModel() {
        return (CtnViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.paramNotNull(view, "view");
        // Wraps the ViewModel's events as an event flow and hands them to forwardEvent from the
        // base dialog.
        this.forwardEvent(TextBindingAdapter.asEventFlow(this.getViewModel().events));
        SearchBinding binding = this.binding;
        Checks.notNull(binding);
        binding.recyclerView.setAdapter(this.adapter);
        SearchLookupView searchView = binding.searchView;
        searchView.setMinKeywordLength(DEFAULT_FLAG);
        // Each CtnDialogHandler gets this dialog plus a distinct integer, 0 through 4 across this
        // method: one each for the search, clear and focus actions and one for each of the two
        // observers.
        searchView.setSearchAction(new CtnDialogHandler(this, 2));
        searchView.setClearAction(new CtnDialogHandler(this, 3));
        searchView.setFocusChangeAction(new CtnDialogHandler(this, 4));
        // Both registrations pass getViewLifecycleOwner(), which ties them to the view that
        // onDestroyView tears down rather than to the dialog instance.
        this.getViewModel().ctnItems.d(this.getViewLifecycleOwner(), new ObserverAdapter(1, new CtnDialogHandler(this, DEFAULT_FLAG)));
        this.getViewModel().ctnTypeState.d(this.getViewLifecycleOwner(), new ObserverAdapter(1, new CtnDialogHandler(this, 1)));
    }
}
