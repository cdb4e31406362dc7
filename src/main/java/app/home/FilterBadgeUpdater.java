/*
 * Coroutine body that turns each emitted RestaurantFilters into the filter badge. It counts the
 * active filters, shows the binding's headline view only when that count is above zero, and writes
 * the count as its text. invoke makes a new instance through create that holds the filters, then
 * runs invokeSuspend at once and returns Unit.
 */
package app.home;

import android.view.View;

import kotlin.coroutines.Continuation;
import coroutine.SuspendLambda;
import app.core.util.Unit;
import functions.ActionFunction2;
import app.ui.binding.HomeFragmentBinding;
import result.CoroutineKt;
import suspension.CoroutineSingletons;
import com.calteza.model.restaurant.RestaurantFilters;
import com.calteza.ui.home.HomeFragment;
import util.Intrinsics;

public final class FilterBadgeUpdater extends SuspendLambda implements ActionFunction2<Object, Object, Object> {

    /**
     * May hold null; invokeSuspend counts null as zero active filters.
     */
    public Object filters;
    public final HomeFragment fragment;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final FilterBadgeUpdater filterbadgeupdater = new FilterBadgeUpdater(fragment, completion);
        filterbadgeupdater.filters = value;
        return filterbadgeupdater;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        RestaurantFilters filters = (RestaurantFilters) o;
        Continuation continuation = (Continuation) o2;
        final FilterBadgeUpdater filterbadgeupdater = (FilterBadgeUpdater) create(filters, continuation);
        Unit unit = Unit.instance;
        filterbadgeupdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.checkResult(result);
        RestaurantFilters filters = (RestaurantFilters)this.filters;
        int badgeCount;
        // Null filters give a count of 0, so the badge is hidden instead of the call failing.
        if(filters != null) {
            badgeCount = filters.countActiveFilters();
        } else {
            badgeCount = 0;
        }
        HomeFragment fragment = this.fragment;
        HomeFragmentBinding binding = fragment.binding;
        Intrinsics.requireNotNull(binding);
        View textview = binding.headline;
        Intrinsics.checkExpressionValue(textview, "filterBadgeText");
        int visibility;
        // Only counts above zero show the badge, so a zero or negative count from
        // countActiveFilters hides it.
        if(badgeCount > 0) {
            visibility = 1;
        } else {
            visibility = 0;
        }
        byte byte0;
        // Example: 3 active filters give flag 1 and then View.VISIBLE (0); 0 filters give flag 0
        // and then View.GONE (8).
        if(visibility != 0) {
            byte0 = 0;
        } else {
            byte0 = 8;
        }
        textview.setVisibility(byte0);
        // The binding is read and required non-null again before the text is set.
        HomeFragmentBinding binding2 = fragment.binding;
        Intrinsics.requireNotNull(binding2);
        // The text is written even when the badge is hidden, for example "0", so the view always
        // holds the latest count.
        binding2.headline.setText(String.valueOf(badgeCount));
        return Unit.instance;
    }

    public FilterBadgeUpdater(HomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
}
