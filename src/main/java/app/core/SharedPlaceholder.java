/*
 * Exposes one shared instance of w1.v_2 through INSTANCE and adds nothing of its own.
 */
package app.core;

public final class SharedPlaceholder extends w1.v_2 {
    public static final SharedPlaceholder INSTANCE = new SharedPlaceholder();
}
