package app.restaurant.details

import app.flow2.UiEventHandler
import com.calteza.ui.restaurant.details.RestaurantDetailsFragment

suspend fun RestaurantDetailsFragment.collectFragmentEvents() {
    val vm = getViewModel()
    // Each list event is handed to a handler bound to this fragment.
    vm.listEvents.collect(UiEventHandler(this, 7))
}
