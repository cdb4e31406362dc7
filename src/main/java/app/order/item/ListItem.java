package app.order.item;

/**
 * A row of the multi-type lists (headers, spotlight, reviews, empty state).
 */
public abstract class ListItem {
}
