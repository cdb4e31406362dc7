package app.order.item

// The row layout of a restaurant's discount list (OutlineAdapter uses the ordinal as view type):
// icon and title, title and value, or title only.
enum class ListItemType {
    TITLE_WITH_ICON,
    TITLE_WITH_VALUE,
    JUST_TITLE
}
