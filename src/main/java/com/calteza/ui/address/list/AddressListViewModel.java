/*
 * The ViewModel for the address list. It holds the session and address sources and starts
 * coroutine actions in its viewModelScope: LoadAddressesAction for loading and
 * SelectAddressTypeAction for a chosen address type option.
 */
package com.calteza.ui.address.list;

import androidx.lifecycle.MutableLiveData;

import address.action.LoadAddressesAction;
import address.action.SelectAddressTypeAction;

import auth.AuthRepository;

import common.CoroutineKt;

import model.AddressTypeOption;

import app.cart2.AddressRemoteSource;
import app.cart2.SessionManager2;

import util.Checks;

import app.flow2.EventViewModel;

public final class AddressListViewModel extends EventViewModel {

    public final SessionManager2 sessionRepository;
    public final AddressRemoteSource addressRepository;
    /**
     * Starts with no value; the list fragment observes it through its view lifecycle.
     */
    public final MutableLiveData addresses;

    public AddressListViewModel(SessionManager2 sessionRepository, AddressRemoteSource addressRepository) {
        super();
        Checks.paramNotNull(sessionRepository, "sessionRepository");
        Checks.paramNotNull(addressRepository, "addressRepository");

        this.sessionRepository = sessionRepository;
        this.addressRepository = addressRepository;
        this.addresses = new MutableLiveData();
    }

    /**
     * The static form takes the ViewModel explicitly; getClass only dereferences it, so a null
     * argument throws a NullPointerException before any coroutine is launched.
     */
    public static final void loadAddresses(AddressListViewModel addressListViewModel) {
        addressListViewModel.getClass();
        CoroutineKt.launch(AuthRepository.viewModelScope(addressListViewModel), null, 0, new LoadAddressesAction(addressListViewModel, null), 3);
    }

    public final void loadAddresses() {
        loadAddresses(this);
    }

    /**
     * Each call starts a separate SelectAddressTypeAction that carries option and this ViewModel,
     * launched in this ViewModel's scope.
     */
    public final void dispatch(AddressTypeOption option) {
        CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new SelectAddressTypeAction(option, this, null), 3);
    }
}
