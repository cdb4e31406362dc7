/*
 * A single shared list entry with no fields, reached through INSTANCE.
 */
package app.order.item;

public final class EmptyState extends ListItem {
    public static final EmptyState INSTANCE = new EmptyState();
}
