/*
 * Singleton event with no state of its own; click indices 10 and 11 send it to addOrderNote.
 */
package app.ordersummary;

import coroutine.CoroutineKt;

public final class BellToggled extends CoroutineKt {
    public static final BellToggled INSTANCE = new BellToggled();
}
