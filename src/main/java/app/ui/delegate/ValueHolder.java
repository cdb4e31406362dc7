/*
 * Wraps a supplier so it can act as a navigate-up handler: onNavigateUp calls the supplier and
 * returns its Boolean, and a() hands back the supplier itself. Equality and hashing are both taken
 * from the wrapped supplier, and classId changes neither.
 */
package app.ui.delegate;

import util.v_2;

public final class ValueHolder implements p1.d_2, ge.g_2 {
    public final int classId;
    public final fe.a_2 initialValue;

    public ValueHolder(int i, fe.a_2 function) {
        this.classId = i;
        this.initialValue = function;
    }

    @Override
    public final kotlin.Function<?> a() {
        return this.initialValue;
    }

    @Override
    public final boolean onNavigateUp() {
        // The supplier must return a Boolean, which is cast and unboxed: null gives
        // NullPointerException and any other type ClassCastException. Wrapping
        // FalseSupplier.INSTANCE makes this return false.
        return (Boolean) this.initialValue.b();
    }

    @Override
    public final boolean equals(Object obj) {
        // All four branches reduce to the same test: obj must implement both p1.d_2 and ge.g_2,
        // and then its a() is compared with this supplier through v_2.f.
        switch (this.classId) {
            case 0:
                if (obj instanceof p1.d_2) {
                    if (obj instanceof ge.g_2) {
                        return v_2.f(this.initialValue, ((ge.g_2) obj).a());
                    }
                    return false;
                }
                return false;
            case 1:
                if (!(obj instanceof p1.d_2) || !(obj instanceof ge.g_2)) {
                    return false;
                }
                return v_2.f(this.initialValue, ((ge.g_2) obj).a());
            case 2:
                if (!(obj instanceof p1.d_2) || !(obj instanceof ge.g_2)) {
                    return false;
                }
                return v_2.f(this.initialValue, ((ge.g_2) obj).a());
            default:
                if (!(obj instanceof p1.d_2)) {
                    return false;
                }
                if (obj instanceof ge.g_2) {
                    return v_2.f(this.initialValue, ((ge.g_2) obj).a());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the supplier's hash for every classId, so initialValue must not be null here.
        switch (this.classId) {
            case 0:
                return this.initialValue.hashCode();
            case 1:
                return this.initialValue.hashCode();
            case 2:
                return this.initialValue.hashCode();
            default:
                return this.initialValue.hashCode();
        }
    }
}
