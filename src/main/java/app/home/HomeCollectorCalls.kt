/*
 * Turns function objects of two arguments into ordinary suspend functions that the home screen's
 * flow collectors call with each collected value. Each wrapper builds a new body object bound to
 * the fragment or view model, then runBody invokes it with the value and the calling coroutine's
 * continuation. The body therefore runs inside the caller's coroutine: it either returns at once
 * or suspends and later resumes that caller. Whatever the body returns is discarded, so every
 * wrapper returns Unit.
 */
package app.home

import com.calteza.ui.home.HomeFragment
import com.calteza.ui.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The decompiled collector bodies (SuspendLambda classes taking the fragment or the view model)
 * under the function names the Kotlin collectors call them by: each runs one body on the
 * collected value in the caller's coroutine.
 */
private val start: Continuation<Any?>? = null

/**
 * The cast to Function2<Any?, Any?, Any?> checks no argument types. A value of the wrong type
 * surfaces only when the body uses it, not at this line.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun runBody(body: Function2<*, *, *>, value: Any?) {
    // suspendCoroutineUninterceptedOrReturn hands over the current continuation with no dispatcher
    // hop. If invoke returns COROUTINE_SUSPENDED, the caller waits until the body resumes that
    // continuation; any other return value is taken as the result and ignored.
    suspendCoroutineUninterceptedOrReturn<Any?> { (body as Function2<Any?, Any?, Any?>).invoke(value, it) }
}

/**
 * The value parameters are Any? because the bodies accept untyped values. Nothing here checks that
 * a collector's element type matches its body.
 */
internal suspend fun ordersListAppender(list: Any?, fragment: HomeFragment): Unit = runBody(OrdersListAppender(fragment, start), list)
internal suspend fun bannerVisibilityUpdater(state: Any?, fragment: HomeFragment): Unit = runBody(BannerVisibilityUpdater(fragment, start), state)
internal suspend fun restaurantListVisibilityHandler(show: Any?, fragment: HomeFragment): Unit = runBody(RestaurantListVisibilityHandler(fragment, start), show)
internal suspend fun activeOrdersVisibilityUpdater(loading: Any?, fragment: HomeFragment): Unit = runBody(ActiveOrdersVisibilityUpdater(fragment, start), loading)
internal suspend fun latestOrdersVisibilityUpdater(refreshing: Any?, fragment: HomeFragment): Unit = runBody(LatestOrdersVisibilityUpdater(fragment, start), refreshing)
internal suspend fun activeOrdersBinder(list: Any?, fragment: HomeFragment): Unit = runBody(ActiveOrdersBinder(fragment, start), list)
internal suspend fun searchHintHandler(mode: Any?, fragment: HomeFragment): Unit = runBody(SearchHintHandler(fragment, start), mode)
internal suspend fun searchModeUpdater(visible: Any?, fragment: HomeFragment): Unit = runBody(SearchModeUpdater(fragment, start), visible)
internal suspend fun homeEffectHandler(effect: Any?, fragment: HomeFragment): Unit = runBody(HomeEffectHandler(fragment, start), effect)
internal suspend fun homeListCollector(list: Any?, fragment: HomeFragment): Unit = runBody(HomeListCollector(fragment, start), list)
/**
 * These two bind the body to the view model instead of the fragment. sessionStateHandler builds
 * the body named AddressChangedHandler and passes it the address value.
 */
internal suspend fun orderStatusUpdater(message: Any?, model: HomeViewModel): Unit = runBody(OrderStatusUpdater(model, start), message)
internal suspend fun sessionStateHandler(address: Any?, model: HomeViewModel): Unit = runBody(AddressChangedHandler(model, start), address)
/**
 * Gets neither fragment nor view model: the body is built from the integer argument and the shared
 * continuation only.
 */
internal suspend fun socketStateLogger(connected: Any?): Unit = runBody(SocketStateLogger(2, start), connected)

/**
 * The wrappers from here on take the fragment first and the value second, the reverse of the order
 * above. Each one shares its name with the body class it builds.
 */
internal suspend fun NoResultVisibilityCollector(fragment: HomeFragment, value: Any?): Unit = runBody(NoResultVisibilityCollector(fragment, start), value)
internal suspend fun NoResultWithFiltersVisibilityCollector(fragment: HomeFragment, value: Any?): Unit = runBody(NoResultWithFiltersVisibilityCollector(fragment, start), value)
internal suspend fun FilterBadgeUpdater(fragment: HomeFragment, value: Any?): Unit = runBody(FilterBadgeUpdater(fragment, start), value)
internal suspend fun RestaurantsCollector(fragment: HomeFragment, value: Any?): Unit = runBody(RestaurantsCollector(fragment, start), value)
internal suspend fun LatestOrdersCollector(fragment: HomeFragment, value: Any?): Unit = runBody(LatestOrdersCollector(fragment, start), value)
internal suspend fun SwipeRefreshCollector(fragment: HomeFragment, value: Any?): Unit = runBody(SwipeRefreshCollector(fragment, start), value)
internal suspend fun LoadingVisibilityCollector(fragment: HomeFragment, value: Any?): Unit = runBody(LoadingVisibilityCollector(fragment, start), value)
internal suspend fun OrderRatingCollector(fragment: HomeFragment, value: Any?): Unit = runBody(OrderRatingCollector(fragment, start), value)
internal suspend fun SearchStateCollector(fragment: HomeFragment, value: Any?): Unit = runBody(SearchStateCollector(fragment, start), value)
