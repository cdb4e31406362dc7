/*
 * Replaces cartItems, the list that collectFragmentState passes on, with the stored search
 * history, each keyword wrapped in a KeywordItem with DispatchLambda2(model, 10).
 */
package app.home

import app.callbacks.DispatchLambda2
import app.order.item.KeywordItem
import com.calteza.ui.home.HomeViewModel

suspend fun HomeSearchHistoryLoader(model: HomeViewModel) {
        model.cartItems.value = model.settingsRepository.getSearchHistory().map {
            KeywordItem(
                it,
                DispatchLambda2(model, 10)
            )
        }
    }
