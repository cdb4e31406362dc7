/*
 * View state holding one boolean, with equality, hashing and toString based only on that value.
 */
package app.ordersummary;

final public class ShowSaveNoteBtn extends OrderSummaryViewState {
    public final boolean state;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof ShowSaveNoteBtn && this.state == ((ShowSaveNoteBtn)obj).state;
    }

    @Override
    public int hashCode() {
        // 1231 for true and 1237 for false, the same values Boolean.hashCode gives.
        return state ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "ShowSaveNoteBtn(state=" + this.state + ")";
    }

    public ShowSaveNoteBtn(boolean state) {
        this.state = state;
    }


}
