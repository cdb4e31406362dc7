/*
 * View state with a single enabled flag that alone defines its equality and hash.
 */
package app.ordersummary;

/**
 * Holds state if takeaway was set or not.
 */
public final class TakeawayState extends OrderSummaryViewState {
    public final boolean enabled;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof TakeawayState && this.enabled == ((TakeawayState)obj).enabled;
    }

    @Override
    public int hashCode() {
        // The same values Boolean.hashCode returns, 1231 for true and 1237 for false.
        return enabled ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "TakeawayState(enabled=" + this.enabled + ")";
    }

    /**
     * Any boolean is accepted, and the object holds no other state.
     */
    public TakeawayState(boolean enabled) {
        this.enabled = enabled;
    }


}
