/*
 * Holds the filter sheet's state. It starts from the RestaurantFilters saved under the "filters"
 * key, or from a new RestaurantFilters(0) when none is saved. The constructor sends a
 * LoadDataAction with those filters into filterEvents, then fills paymentTypeItems from
 * SettingsRepository. Each item is marked checked when the current filters already contain that
 * payment type. onAction hands each user action to a FilterActionHandler along with this view
 * model.
 */
package com.calteza.ui.home.filter;

import androidx.lifecycle.SavedStateHandle;

import com.calteza.model.PaymentType;
import com.calteza.model.restaurant.RestaurantFilters;

import app.home.ViewModelClickHandler;

import app.filter.sheets.FilterActionHandler;
import app.filter.sheets.LoadDataAction;

import g8.g1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ne.e_2;

import o5.a_2;

import app.cart2.SettingsRepository;

import se.q0_2;
import se.r0_2;
import se.v0_2;

import app.order.item.CheckType;
import app.order.item.PaymentTypeItem;

import app.flow2.EventViewModel;

import util.v_2;

import model.AddressTypeOption;

public final class FilterViewModel extends EventViewModel {
    public final SettingsRepository settingsRepository;
    public final q0_2 filterEvents;
    public RestaurantFilters filters;
    public final v0_2 paymentTypeItems;

    public FilterViewModel(SavedStateHandle stateHandle, SettingsRepository settingsRepository) {
        v_2.q(stateHandle, "stateHandle");
        v_2.q(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
        this.filterEvents = r0_2.a(1, 0, 6);
        RestaurantFilters restaurantFilters = (RestaurantFilters) stateHandle.get("filters");
        // filters is never null after this, which updatePaymentTypes relies on when it reads
        // filters.paymentTypes.
        this.filters = restaurantFilters == null ? new RestaurantFilters(0) : restaurantFilters;
        this.paymentTypeItems = r0_2.b(null);
        // Needs filterEvents and filters assigned first. The load action is sent before any view
        // has subscribed.
        this.filterEvents.q(new LoadDataAction(this.filters));
        // Must follow the paymentTypeItems assignment, because updatePaymentTypes writes into it.
        updatePaymentTypes();
    }

    public final void onAction(AddressTypeOption action) {
        g1_2.r(a_2.u(this), null, 0, new FilterActionHandler(action, this, null), 3);
    }

    public final void updatePaymentTypes() {
        List paymentTypes = this.settingsRepository.paymentTypes;
        List list;
        // A null settings list publishes null, not an empty list. An empty settings list publishes
        // an empty list.
        if (paymentTypes != null) {
            Iterable iterable = (Iterable) paymentTypes;
            ArrayList arrayList = new ArrayList();
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // the online card payment type is left out of the filter list
                if (!v_2.f(((PaymentType) next).tag, "onlinecard")) {
                    arrayList.add(next);
                }
            }
            list = new ArrayList(e_2.s0(arrayList));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                PaymentType paymentType = (PaymentType) it2.next();
                // Checked state depends on PaymentType equality in contains. For example, settings
                // [A, onlinecard, B] with filters holding B give two items: A unchecked and B
                // checked.
                list.add(new PaymentTypeItem(paymentType, this.filters.paymentTypes.contains(paymentType), new ViewModelClickHandler(this, 7), CheckType.Check));
            }
        } else {
            list = null;
        }
        // Each call publishes new PaymentTypeItem objects, each with its own click handler.
        this.paymentTypeItems.i(list);
    }
}
