// Stand-in: Firebase Analytics (not served here). Only the members the repositories call; each
// event is written to the app's log instead of being sent.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import app.logging.AppLogger

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        AppLogger.d("analytics %s %s", name, params)
    }

    object Event {
        const val SEARCH = "search"
        const val VIEW_ITEM = "view_item"
        const val VIEW_ITEM_LIST = "view_item_list"
        const val ADD_TO_CART = "add_to_cart"
        const val REMOVE_FROM_CART = "remove_from_cart"
    }

    object Param {
        const val CURRENCY = "currency"
        const val ITEMS = "items"
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val PRICE = "price"
        const val QUANTITY = "quantity"
        const val SEARCH_TERM = "search_term"
        const val VALUE = "value"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
