package app.order.item

// Row kinds of the restaurant lists (RestaurantAdapter picks the layout by ordinal): a restaurant
// row, the restaurant details header, the paging row, and the two section headers of home.
enum class ListItemKind {
    MainList,
    Details,
    Loading,
    HeaderFavorite,
    HeaderNonFavorite
}
