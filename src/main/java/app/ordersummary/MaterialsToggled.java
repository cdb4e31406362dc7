/*
 * Singleton event with no state of its own; click indices 0 and 1 send it to addOrderNote.
 */
package app.ordersummary;

import coroutine.CoroutineKt;

public final class MaterialsToggled extends CoroutineKt {
    public static final MaterialsToggled INSTANCE = new MaterialsToggled();
}
