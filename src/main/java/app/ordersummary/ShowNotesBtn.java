/*
 * View state carrying one boolean, with equality and hashing based on that value alone.
 */
package app.ordersummary;

/**
 *  Holds state if the notes button is visible
 */
final public class ShowNotesBtn extends OrderSummaryViewState {
    public final boolean state;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof ShowNotesBtn && this.state == ((ShowNotesBtn)obj).state;

    }

    @Override
    public int hashCode() {
        // Uses the Boolean.hashCode values, 1231 for true and 1237 for false.
        return state ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ShowNotesBtn(state=" + this.state + ")";
    }

    /**
     * Any boolean is accepted, and the object holds no other state.
     */
    public ShowNotesBtn(boolean state) {
        this.state = state;
    }


}
