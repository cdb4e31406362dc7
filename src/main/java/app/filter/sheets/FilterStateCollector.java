/*
 * Coroutine body that receives a LoadDataAction and shows its filters in the filter fragment.
 * create stores the incoming value in loadData on a new instance, and invoke runs that instance
 * once. invokeSuspend saves the filters on the fragment and then sets the checkbox from the saved
 * value.
 */
package app.filter.sheets;

import binding.FilterBinding;

import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.ui.home.filter.FilterFragment;
import com.calteza.ui.views.AppCheckBox;

import fe.p_2;

import g8.g1_2;

import util.v_2;

public final class FilterStateCollector extends zd.i_2 implements p_2<Object, Object, Object> {
    public Object loadData;
    public final FilterFragment fragment;

    public FilterStateCollector(FilterFragment filterFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        FilterStateCollector filterStateCollector = new FilterStateCollector(this.fragment, continuation);
        filterStateCollector.loadData = obj;
        return filterStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterStateCollector filterStateCollector = (FilterStateCollector) create((LoadDataAction) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = td.k_2.a;
        filterStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g1_2.y(obj);
        LoadDataAction loadDataAction = (LoadDataAction) this.loadData;
        // The cast above has already succeeded, so this check fails only when loadData is null,
        // and a null value skips the update entirely.
        if (loadDataAction instanceof LoadDataAction) {
            FilterFragment filterFragment = this.fragment;
            RestaurantFilters restaurantFilters = loadDataAction.filters;
            // The fragment field is written first and then read back below, so the checkbox shows
            // exactly the filters that were stored.
            filterFragment.filters = restaurantFilters;
            FilterBinding fragmentFilterBinding = filterFragment.binding;
            v_2.n(fragmentFilterBinding);
            AppCheckBox appCheckBox = (AppCheckBox) fragmentFilterBinding.checkBox;
            RestaurantFilters restaurantFilters2 = this.fragment.filters;
            if (restaurantFilters2 != null) {
                // The box is checked only when restaurantState compares equal to Boolean.TRUE, so
                // a false or null state leaves it unchecked.
                appCheckBox.setChecked(v_2.f(restaurantFilters2.restaurantState, Boolean.TRUE));
            } else {
                v_2.j0("filters");
                throw null;
            }
        }
        return td.k_2.a;
    }
}
