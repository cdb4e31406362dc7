// Bridge: kotlin.Unit's instance under R8's name app.core.util.k_2 (field a); a lambda's "no value"
// result that its callers ignore.
package app.core.util;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
