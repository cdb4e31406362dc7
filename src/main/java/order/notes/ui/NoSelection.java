/*
 * Stateless PriceFormatter subtype whose shared instance NotesRefresh compares against as a
 * marker.
 */
package order.notes.ui;

import pricing.PriceFormatter;

public final class NoSelection extends PriceFormatter {
    public static final NoSelection instance = new NoSelection();
}
