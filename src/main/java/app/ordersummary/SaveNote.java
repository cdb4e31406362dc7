/*
 * Singleton event with no state of its own; click index 9 sends it to addOrderNote.
 */
package app.ordersummary;

import coroutine.CoroutineKt;

public final class SaveNote extends CoroutineKt {
    public static final SaveNote INSTANCE = new SaveNote();
}
