/*
 * Field-less UI event, shared through its static INSTANCE.
 */
package app.restaurant.details;

public final class SearchClosed implements UiEvent {
    public static final SearchClosed INSTANCE = new SearchClosed();
}
