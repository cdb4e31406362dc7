/*
 * Stateless UI action with no fields and one shared INSTANCE.
 */
package app.restaurant.details;

public final class RefreshRequested extends UiAction {
    public static final RefreshRequested INSTANCE = new RefreshRequested();
}
