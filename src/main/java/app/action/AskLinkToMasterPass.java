/*
 * Action event that holds two Provider callbacks, one for a yes answer and one for a no answer.
 * Its equality, hash and text form are all built from both callbacks.
 */
package app.action;

import functions.Provider;
import util.Intrinsics;

public final class AskLinkToMasterPass extends ActionEvent {
    public final Provider yesAction;
    public final Provider noAction;

    public AskLinkToMasterPass(Provider yesAction, Provider noAction) {
        this.yesAction = yesAction;
        this.noAction = noAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AskLinkToMasterPass)) {
            return false;
        }
        AskLinkToMasterPass other = (AskLinkToMasterPass) o;
        Provider yesAction = other.yesAction;
        // Two instances are equal only when both callbacks match under Intrinsics.areEqual,
        // checked yes first and then no.
        if (!Intrinsics.areEqual(this.yesAction, yesAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(noAction, other.noAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the yes callback's hash plus the no callback's hash, so hashes 2
        // and 5 give 2 * 31 + 5 = 67.
        int hash = yesAction.hashCode() * 31;
        return noAction.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "AskLinkToMasterPass(yesAction=" + yesAction + ", noAction=" + noAction + ")";
    }
}
