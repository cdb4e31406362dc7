package app.home

import app.order.item.KeywordItem
import com.calteza.ui.home.HomeViewModel

suspend fun loadSearchHistory(model: HomeViewModel) {
        // Replaces cartItems wholesale; an empty history leaves it empty.
        model.cartItems.value = model.settingsRepository.getSearchHistory().map {
            KeywordItem(
                keyword = it,
                onClearClick = model::onClearSearchHistoryItemClick
            )
        }
    }
