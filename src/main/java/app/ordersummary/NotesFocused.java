/*
 * Singleton event with no state of its own; click indices 4 and 5 send it to addOrderNote.
 */
package app.ordersummary;

import coroutine.CoroutineKt;

public final class NotesFocused extends CoroutineKt {
    public static final NotesFocused INSTANCE = new NotesFocused();
}
