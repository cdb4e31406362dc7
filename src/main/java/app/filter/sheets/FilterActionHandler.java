/*
 * Coroutine body that applies one filter action to a FilterViewModel. create copies the action and
 * the view model into a new instance bound to the given continuation, and invoke runs that copy
 * once. invokeSuspend branches on the action type. A checked change replaces the filters with a
 * copy that carries the new flag. A reset installs default filters, refreshes payment types and
 * posts a dismiss event. A clear launches a separate task in the view model's scope. Any other
 * action type falls through and changes nothing.
 */
package app.filter.sheets;

import app.action.FiltersDismiss;

import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.ui.home.filter.FilterViewModel;

import fe.p_2;

import g8.g1_2;

import model.AddressTypeOption;

import kotlinx.coroutines.CoroutineScope;

public final class FilterActionHandler extends zd.i_2 implements p_2<Object, Object, Object> {
    public final AddressTypeOption action;
    public final FilterViewModel viewModel;

    public FilterActionHandler(AddressTypeOption addressTypeOption, FilterViewModel filterViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.action = addressTypeOption;
        this.viewModel = filterViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FilterActionHandler(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterActionHandler filterActionHandler = (FilterActionHandler) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = td.k_2.a;
        filterActionHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        AddressTypeOption addressTypeOption = this.action;
        boolean z = addressTypeOption instanceof CheckedChangeAction;
        FilterViewModel filterViewModel = this.viewModel;
        if (z) {
            // The view model gets a new filters object rather than a changed old one, so anything
            // still holding the old object keeps its previous flag.
            filterViewModel.filters = RestaurantFilters.copy(filterViewModel.filters, ((CheckedChangeAction) addressTypeOption).checked, null, 2);
        } else if (addressTypeOption instanceof ResetFiltersAction) {
            // Order matters here. Filters are replaced before updatePaymentTypes runs and before
            // FiltersDismiss captures them, so both see the defaults.
            filterViewModel.filters = new RestaurantFilters(0);
            filterViewModel.updatePaymentTypes();
            FiltersDismiss filtersDismiss = new FiltersDismiss(filterViewModel.filters);
            filterViewModel.events.n(filtersDismiss);
        } else if (addressTypeOption instanceof ClearFiltersAction) {
            // Clearing runs in a newly launched coroutine, so the filters may not be cleared yet
            // when this method returns.
            g1_2.r(o5.a_2.u(filterViewModel), null, 0, new ClearFiltersTask(filterViewModel, null), 3);
        }
        // Unit is returned for every action type, including ones this method does not recognise.
        return td.k_2.a;
    }
}
