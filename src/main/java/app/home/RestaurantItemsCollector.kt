/*
 * Binds each restaurantItems emission through activeOrdersBinder; a newer emission cancels the
 * running binding.
 */
package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectRestaurantItems(fragment: HomeFragment) {
    fragment.homeViewModel.restaurantItems.collectLatest { name -> activeOrdersBinder(name, fragment) }
}
