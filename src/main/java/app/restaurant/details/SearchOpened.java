/*
 * UI event without fields, reached through one static INSTANCE.
 */
package app.restaurant.details;

public final class SearchOpened implements UiEvent {
    public static final SearchOpened INSTANCE = new SearchOpened();
}
