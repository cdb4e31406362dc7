package app.order.item

import app.action.Result

// The favorite controls of one restaurant row: which list the row stands in (the buttons shown)
// and the handler that adds, rejects or removes the restaurant and reports the result.
data class DecisionHolder(
    val restaurantId: Int,
    val listType: FavoriteListType,
    val toggleListener: ((DecisionHolder, Boolean, (Result<*>) -> Unit) -> Any?)? = null
) {
    // The Java bindings read the list type under this name.
    @JvmField val favorite: FavoriteListType = listType
}
