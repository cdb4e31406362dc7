/*
 * Event asking the screen to confirm the address before running action. AddressMapsEventCollector
 * attaches action to the dialog's positive button. equals, hashCode and toString all depend on
 * action alone.
 */
package app.address.maps;

import java.util.Objects;

public final class AskSureForAddress extends AddressMapsEvent {
    public final fe.a_2 action;

    public AskSureForAddress(fe.a_2 action) {
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AskSureForAddress)) {
            return false;
        }
        AskSureForAddress other = (AskSureForAddress) o;
        if (!Objects.equals(action, other.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action must be non-null, since hashCode calls it directly even though equals would
        // accept two nulls.
        return action.hashCode();
    }

    @Override
    public final String toString() {
        return "AskSureForAddress(action=" + action + ")";
    }
}
