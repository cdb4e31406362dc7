package app.order.item

// The list a restaurant row with favorite buttons stands in; it decides the buttons shown
// (AppUtils.bindFavoriteButtons) and which toggles a row's handler accepts.
enum class FavoriteListType {
    // home list, restaurant not yet a favorite: add and reject
    HOME_NON_FAVORITES,
    // home list, restaurant already a favorite: no buttons
    DISABLED,
    // favorites list: remove
    FAVORITE_LIST,
    // rejected list: add to favorites
    REJECTED_LIST
}
