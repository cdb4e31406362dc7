/*
 * Singleton event with no state of its own; click indices 2 and 3 send it to addOrderNote.
 */
package app.ordersummary;

import coroutine.CoroutineKt;

public final class TakeawayToggled extends CoroutineKt {
    public static final TakeawayToggled INSTANCE = new TakeawayToggled();
}
