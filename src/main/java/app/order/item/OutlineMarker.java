package app.order.item;

/**
 * Marks the view holders OutlineAdapter binds.
 */
public interface OutlineMarker {
}
