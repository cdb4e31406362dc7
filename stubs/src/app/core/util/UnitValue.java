// Bridge: kotlin.Unit's instance under the name app.core.util.UnitValue (a coroutine frame's
// "no value" result; launch ignores it).
package app.core.util;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
