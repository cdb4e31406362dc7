/*
 * View state exposed as one shared INSTANCE, declaring no other members.
 */
package app.ordersummary;

public final class NotesSavedState extends OrderSummaryViewState {
    public static final NotesSavedState INSTANCE = new NotesSavedState();
}
