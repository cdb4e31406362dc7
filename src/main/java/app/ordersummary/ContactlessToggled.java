/*
 * Singleton event with no state of its own; click indices 12 and 13 send it to addOrderNote.
 */
package app.ordersummary;

import coroutine.CoroutineKt;

public final class ContactlessToggled extends CoroutineKt {
    public static final ContactlessToggled INSTANCE = new ContactlessToggled();
}
