/*
 * Three-argument coroutine body that reports whether search is in its plain state: filters are
 * present with no active filter, and the query is null or empty. invoke builds a fresh instance,
 * stores both arguments in it, and returns whatever invokeSuspend returns, a boxed Boolean.
 */
package app.home;

import continuation.Continuation;
import coroutine.SuspendLambda;
import app.core.util.Unit;
import functions.BooleanCallback;
import result.CoroutineKt;
import suspension.CoroutineSingletons;
import com.calteza.model.restaurant.RestaurantFilters;

public final class FiltersEmptyCheck extends SuspendLambda implements BooleanCallback {

    public RestaurantFilters filters;
    public String query;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        RestaurantFilters filters = (RestaurantFilters) o;
        String query = (String) o2;
        Continuation continuation = (Continuation) o3;
        // Arity 3 covers filters, query and the continuation.
        final FiltersEmptyCheck filtersemptycheck = new FiltersEmptyCheck(3, continuation);
        filtersemptycheck.filters = filters;
        filtersemptycheck.query = query;
        return filtersemptycheck.invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineKt.checkResult(result);
        RestaurantFilters filters = this.filters;
        String query = this.query;
        // Null filters give false, not true. Example: filters with 0 active and query "" give
        // true; the same filters with query "a" give false; 2 active filters give false whatever
        // the query.
        return filters != null && filters.countActiveFilters() == 0 && (query == null || query.length() == 0);
    }

    public FiltersEmptyCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
