/*
 * Stateless event with one shared instance, reachable through either static field.
 */
package signin;

import events.CoroutineKt;

public final class ResetPhone extends CoroutineKt {
    public static final ResetPhone instance = new ResetPhone();
    public static final ResetPhone INSTANCE = instance;
}
