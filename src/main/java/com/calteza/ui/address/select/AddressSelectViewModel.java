/*
 * Turns the select dialog's two choices into actions. UseCurrentLocation emits a dismiss event
 * carrying null. UseNearestAddress reads nearestAddress from the saved state and launches a save
 * coroutine with that address and this view model. Any other option type is ignored.
 */
package com.calteza.ui.address.select;

import androidx.lifecycle.SavedStateHandle;

import com.calteza.model.address.Address;

import app.address.AddressSaveSuspendLambda;
import app.address.UseCurrentLocation;
import app.address.UseNearestAddress;

import common.CoroutineKt;

import app.flow2.EventViewModel;

import app.cart2.AddressRemoteSource;
import app.cart2.SessionManager2;

import viewmodel.AuthRepository;

import app.action.AddressSelectDismiss;

import model.AddressTypeOption;

public final class AddressSelectViewModel extends EventViewModel {

    public final AddressRemoteSource addressRepository;
    public final SessionManager2 sessionRepository;
    public final SavedStateHandle stateHandle;

    public AddressSelectViewModel(
            AddressRemoteSource addressRepository,
            SessionManager2 sessionRepository,
            SavedStateHandle stateHandle
    ) {
        super();
        this.addressRepository = addressRepository;
        this.sessionRepository = sessionRepository;
        this.stateHandle = stateHandle;
    }

    public final void handleEvent(AddressTypeOption option) {
        if (option instanceof UseCurrentLocation) {
            events.n(new AddressSelectDismiss(null));
        } else if (option instanceof UseNearestAddress) {
            // Uses the same key name as the dialog's nearestAddress argument. An absent entry
            // casts to null and is passed on to the save lambda unchanged.
            Address address = (Address) stateHandle.get("nearestAddress");
            CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new AddressSaveSuspendLambda(address, this, null), 3);
        }
    }
}
