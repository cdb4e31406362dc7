/*
 * Value event holding a single boolean resultState. Two instances are equal exactly when their
 * flags match.
 */
package app.home;

import logging.core.ViewState;

public final class MainActivityDismissed extends ViewState {

    public final boolean resultState;

    public MainActivityDismissed(boolean resultState) {
        this.resultState = resultState;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof MainActivityDismissed)) {
            return false;
        }

        return resultState == ((MainActivityDismissed) other).resultState;
    }

    public final int hashCode() {
        // Uses Boolean's own hash codes, so each flag hashes the same as its boxed Boolean.
        return resultState ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode();
    }

    public final String toString() {
        return "MainActivityDismissed(resultState=" + resultState + ")";
    }
}
