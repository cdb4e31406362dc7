package app.filter.sheets;

import app.action.FiltersDismiss;

import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.ui.home.filter.FilterViewModel;

import fe.p_2;

import g8.g1_2;

import model.AddressTypeOption;

import app.coroutines.z_2;

/**
 * Applies one filter action to the view model. Action types not listed here leave it untouched.
 */
public final class FilterActionHandler extends zd.i_2 implements p_2 {
    public final AddressTypeOption action;
    public final FilterViewModel viewModel;

    public FilterActionHandler(AddressTypeOption addressTypeOption, FilterViewModel filterViewModel, xd.e_2 continuation) {
        super(2, continuation);
        this.action = addressTypeOption;
        this.viewModel = filterViewModel;
    }

    @Override
    public final xd.e_2 create(Object obj, xd.e_2 continuation) {
        return new FilterActionHandler(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterActionHandler filterActionHandler = (FilterActionHandler) create((z_2) obj, (xd.e_2) obj2);
        td.k_2 unit = td.k_2.a;
        filterActionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        yd.a_2 coroutineSingletons = yd.a_2.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        AddressTypeOption addressTypeOption = this.action;
        boolean z = addressTypeOption instanceof CheckedChangeAction;
        FilterViewModel filterViewModel = this.viewModel;
        if (z) {
            // Copy mask 2 keeps the second field from the current filters. Only the
            // restaurant-state flag changes.
            filterViewModel.filters = RestaurantFilters.copy$default(filterViewModel.filters, ((CheckedChangeAction) addressTypeOption).checked, null, 2);
        } else if (addressTypeOption instanceof ResetFiltersAction) {
            // Order matters here. Filters are replaced before updateFilterState runs and before
            // FiltersDismiss captures them, so both see the defaults.
            filterViewModel.filters = new RestaurantFilters(0);
            filterViewModel.updateFilterState();
            FiltersDismiss filtersDismiss = new FiltersDismiss(filterViewModel.filters);
            filterViewModel.events.n(filtersDismiss);
        } else if (addressTypeOption instanceof ClearFiltersAction) {
            // Clearing runs asynchronously in ClearFiltersTask, so the filters are still unchanged
            // when this returns.
            g1_2.r(o5.a_2.u(filterViewModel), null, 0, new ClearFiltersTask(filterViewModel, null), 3);
        }
        return td.k_2.a;
    }
}
