/*
 * Carries the failure message from a card-add attempt. A null message is allowed and makes the
 * failure handler show its default text. Equality and hashing follow the message, with null
 * hashing to 0.
 */
package app.payment.addcard;

import support.ViewModelHelper;

import util.Checks;

public final class AddCardFailed {

    public final String message;

    public AddCardFailed(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof AddCardFailed) {
            if (!Checks.areEqual(message, ((AddCardFailed)other).message)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return message==null? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return ViewModelHelper.appendValue(
                new StringBuilder("AddCardFailed(message="), message, ")"
        );
    }
}
