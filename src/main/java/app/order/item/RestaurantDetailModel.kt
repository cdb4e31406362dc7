package app.order.item

import com.calteza.model.restaurant.Restaurant
import functions.ActionFunction

// One row of the restaurant lists (home, favorites, restaurant details header, paging row,
// section headers). The Java bindings read the discount rows as bottomItems / sections and the
// favorite controls as favoriteModel.
data class RestaurantDetailModel(
    @JvmField val restaurant: Restaurant? = null,
    @JvmField val topItems: List<*>? = null,
    @JvmField val kind: ListItemKind = ListItemKind.MainList,
    val decision: DecisionHolder? = null,
    val campaignImageUrls: List<*>? = null,
    @JvmField val onRestaurantClick: ActionFunction<Any?, Any?>? = null,
    val onImageClick: Function<*>? = null,
    val headerUrl: Any? = null,
    val onCopyAddress: ActionFunction<Any?, Any?>? = null
) {
    @JvmField val bottomItems: List<*>? = campaignImageUrls
    @JvmField val sections: List<*>? = campaignImageUrls
    @JvmField val favoriteModel: DecisionHolder? = decision
    // The restaurant card's call button reads the details row's handler under this name.
    @JvmField val onClick: ActionFunction<Any?, Any?>? = onCopyAddress
}
