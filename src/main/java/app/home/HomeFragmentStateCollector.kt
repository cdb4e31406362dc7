/*
 * Collects cartItems and passes each list to homeListCollector; collectLatest cancels unfinished
 * handling when a newer list arrives.
 */
package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragment.collectFragmentState(): Unit {
    val vm = homeViewModel
    vm.cartItems.asStateFlow().collectLatest { items ->
        homeListCollector(items, this)
    }
}
