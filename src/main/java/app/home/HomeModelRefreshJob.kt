/*
 * Updates the settings data store with an empty cart list, then sets the view model's cart items
 * to that list.
 */
package app.home

import app.cart2.CartItemsSyncLambda
import com.calteza.ui.home.HomeViewModel

suspend fun HomeModelRefreshJob(viewModel: HomeViewModel) {
    val cartItems = emptyList<Nothing>()
    viewModel.settingsRepository.dataStore.updateData(CartItemsSyncLambda(cartItems, null))
    viewModel.cartItems.value = cartItems
}
