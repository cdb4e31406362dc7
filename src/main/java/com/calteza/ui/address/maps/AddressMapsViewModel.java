/*
 * Keeps the map screen's address form as one state value in uiState and replaces it with a fresh
 * copy on every form event. Events come in through onEvent or handleIntent. Field edits rebuild
 * the state around one new value. Three events launch option-loading jobs, and Reset runs a
 * validation pass. The constructor seeds empty strings and true flags, then replays the saved
 * address type and location through handleIntent so they take the same path as user edits. Saving
 * starts only from onSaveClicked. ObserveMapEventsJob starts only when Reset finds every check
 * passing.
 */
package com.calteza.ui.address.maps;

import androidx.lifecycle.SavedStateHandle;

import com.calteza.model.LatLng;
import com.calteza.model.address.AddressType;
import com.calteza.model.address.Ctn;

import app.address.maps.AddressFormEvent;
import app.address.maps.AddressMapsFormState;
import app.address.maps.AddressMapsViewStyle;
import app.address.maps.LoadCityOptionsJob;
import app.address.maps.LoadTownOptionsJob;
import app.address.maps.LoadNeighborhoodOptionsJob;
import app.address.maps.ObserveMapEventsJob;
import app.address.maps.SaveAddressJob;
import app.address.maps.BuildingChanged;
import app.address.maps.EmptyEvent;
import app.address.maps.CtnChanged;
import app.address.maps.DescChanged;
import app.address.maps.DoorChanged;
import app.address.maps.FloorChanged;
import app.address.maps.LatLngChanged;
import app.address.maps.Cleared;
import app.address.maps.StreetChanged;
import app.address.maps.Reset;
import app.address.maps.Dismissed;
import app.address.maps.TypeChanged;

import common.CoroutineKt;

import app.flow2.EventViewModel;

import app.cart2.AddressRemoteSource;
import app.cart2.MapsRepository;
import app.cart2.SessionManager2;

import flow.EffectChannel;
import flow.Flows;
import flow.StateHolder;

import text.TextRules;

import util.Checks;

import viewmodel.AuthRepository;

public final class AddressMapsViewModel extends EventViewModel {

    /**
     * The four collaborators are public so the launched jobs, which receive this view model, can
     * reach them.
     */
    public final MapsRepository mapsRepository;
    public final SessionManager2 sessionRepository;
    public final AddressRemoteSource addressRepository;
    public final AddressMapsViewStyle validator;

    /**
     * Each handleIntent branch reads this value and writes a whole new state back, so the last
     * write wins.
     */
    public final StateHolder<AddressMapsFormState> uiState;
    /**
     * Starts as null and is never written in this class.
     */
    public final StateHolder<Object> selectedLocation;

    /**
     * Built once with fixed arguments and never reassigned.
     */
    public final EffectChannel<Object> events2;

    public AddressMapsViewModel(
            MapsRepository mapsRepository,
            SessionManager2 sessionRepository,
            AddressRemoteSource addressRepository,
            AddressMapsViewStyle validator,
            SavedStateHandle stateHandle
    ) {
        super();
        this.mapsRepository = mapsRepository;
        this.sessionRepository = sessionRepository;
        this.addressRepository = addressRepository;
        this.validator = validator;

        // Either argument may be absent from the saved state. In that case the cast yields null
        // and that null is replayed below as the initial type or location.
        AddressType type = (AddressType) stateHandle.get("addressType");
        LatLng latLng = (LatLng) stateHandle.get("latLng");

        selectedLocation = Flows.mutableStateFlow(null);
        // Every text field starts empty and every validity flag starts true, so the form shows no
        // errors until a Reset pass fails.
        uiState = Flows.mutableStateFlow(new AddressMapsFormState(
                "", true, "", true, "", true, "", true, "", true,
                "", true, null, true, null, true,
                new Ctn(null, null, 7),
                true, true, true
        ));

        events2 = Flows.mutableSharedFlow(1, 0, 6);

        // These calls must come after uiState is assigned, because handleIntent reads
        // uiState.getValue() on its first line of work.
        handleIntent(new TypeChanged(type));
        handleIntent(new LatLngChanged(latLng));
    }

    /** The confirmation popup's yes: saves the form (SaveAddressJob). */
    public final void onSaveClicked() {
        // Runs on the scope returned for this view model. Nothing here waits for the job or checks
        // the form first.
        CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new SaveAddressJob(this, null), 3);
    }

    /** The form's events under the name the field watchers and listeners call. */
    public final void onEvent(AddressFormEvent event) {
        handleIntent(event);
    }

    public final void handleIntent(AddressFormEvent event) {
        if (event instanceof StreetChanged) {
            // Rebuilds the state from the current value and the event's street. The other edit
            // branches follow the same pattern with their own field.
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), ((StreetChanged) event).street,
                    false, null, false, null, false, null, false, null,
                    null, null, false, null, false, null,
                    false, false, false, 1048574
            ));
        } else if (event instanceof BuildingChanged) {
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    ((BuildingChanged) event).building, false, null, false, null,
                    false, null, null, null, false, null,
                    false, null, false, false, false, 1048571
            ));
        } else if (event instanceof FloorChanged) {
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    null, false, ((FloorChanged) event).floor, false, null,
                    false, null, null, null, false, null,
                    false, null, false, false, false, 1048559
            ));
        } else if (event instanceof DoorChanged) {
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    null, false, null, false, ((DoorChanged) event).door,
                    false, null, null, null, false, null,
                    false, null, false, false, false, 1048511
            ));
        } else if (event instanceof DescChanged) {
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    null, false, null, false, null, false, ((DescChanged) event).desc,
                    null, null, false, null, false, null,
                    false, false, false, 1048319
            ));
        } else if (event instanceof TypeChanged) {
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    null, false, null, false, null, false, null,
                    null, ((TypeChanged) event).type, false, null,
                    false, null, false, false, false, 1044479
            ));

            // This second copy reads the state just written by the first, so both updates stack.
            // String.valueOf turns the type into text; a null type becomes the text "null".
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    null, false, null, false, null, false, null,
                    String.valueOf(((TypeChanged) event).type), null, false, null,
                    false, null, false,
                    false, false, 1047551
            ));
        } else if (event instanceof LatLngChanged) {
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    null, false, null, false, null, false, null,
                    null, null, false, ((LatLngChanged) event).latLng,
                    false, null, false, false, false, 1032191
            ));
        } else if (event instanceof CtnChanged) {
            uiState.setValue(AddressMapsFormState.copy$default(
                    (AddressMapsFormState) uiState.getValue(), null, false,
                    null, false, null, false, null, false, null,
                    null, null, false, null, false,
                    ((CtnChanged) event).ctn, false, false, false, 983039
            ));
        } else if (event instanceof EmptyEvent) {
            // EmptyEvent, Dismissed and Cleared change no state here; each only starts its own
            // loading job.
            CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new LoadCityOptionsJob(this, null), 3);
        } else if (event instanceof Dismissed) {
            CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new LoadTownOptionsJob(this, null), 3);
        } else if (event instanceof Cleared) {
            CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new LoadNeighborhoodOptionsJob(this, null), 3);
        } else if (event instanceof Reset) {
            // Text fields pass through TextRules.isValid. The location, the three Ctn parts and
            // the type only need to be non-null.
            boolean streetValid = TextRules.isValid(((AddressMapsFormState) uiState.getValue()).street);
            boolean buildingValid = TextRules.isValid(((AddressMapsFormState) uiState.getValue()).building);
            boolean floorValid = TextRules.isValid(((AddressMapsFormState) uiState.getValue()).floor);
            boolean doorValid = TextRules.isValid(((AddressMapsFormState) uiState.getValue()).door);
            boolean latLngValid = ((AddressMapsFormState) uiState.getValue()).latLng != null;
            boolean cityValid = ((AddressMapsFormState) uiState.getValue()).ctn.city != null;
            boolean townValid = ((AddressMapsFormState) uiState.getValue()).ctn.town != null;
            boolean neighborhoodValid = ((AddressMapsFormState) uiState.getValue()).ctn.neighborhood != null;
            boolean typeValid = ((AddressMapsFormState) uiState.getValue()).type != null;

            // The loop below stops at the first false. For example, with latLng null the fifth
            // entry fails, so isFormValid becomes false and the remaining four are not inspected.
            Iterable checks = (Iterable) Checks.listOf(new Boolean[]{
                    streetValid, buildingValid, floorValid, doorValid, latLngValid,
                    cityValid, townValid, neighborhoodValid, typeValid
            });
            // The form is valid only when every single check passed
            boolean isFormValid = true;
            for (Object check : checks) {
                if (!(Boolean) check) {
                    isFormValid = false;
                    break;
                }
            }

            if (!isFormValid) {
                // Writes every flag at once, passing ones included, so fields fixed since the last
                // check lose their error state.
                uiState.setValue(AddressMapsFormState.copy$default(
                        (AddressMapsFormState) uiState.getValue(), null, streetValid,
                        null, buildingValid, null, floorValid, null, doorValid, null,
                        null, null, typeValid, null, latLngValid, null,
                        cityValid, townValid, neighborhoodValid, 89941
                ));
            }

            // A passing form leaves the stored flags as they were and only starts the job.
            if (isFormValid) {
                CoroutineKt.launch(AuthRepository.viewModelScope(this), null, 0, new ObserveMapEventsJob(this, null), 3);
            }
        }
    }
}
