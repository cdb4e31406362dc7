/*
 * Immutable view state carrying one boolean, with value equality on that boolean alone.
 */
package app.ordersummary;

/**
 * Holds save result status if saving notes was successful or not
 */
final public class NoteSaveResult extends OrderSummaryViewState {
    public final boolean state;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof NoteSaveResult && this.state == ((NoteSaveResult)obj).state;
    }


    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so equal objects
        // hash alike.
        return state ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "NoteSaveResult(state=" + this.state + ")";
    }

    public NoteSaveResult(boolean state) {
        this.state = state;
    }


}
