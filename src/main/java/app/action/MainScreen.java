/*
 * Form event that describes a move to a Screen plus two flags: one for showing it modally and one
 * for dismissing after the action.
 */
package app.action;

import app.ui.delegate.Screen;

public final class MainScreen extends FormEvent {
    public final Screen destinationScreen;
    public final boolean modalWindow;
    public final boolean dismissAfterAction;

    public MainScreen(Screen destinationScreen, boolean modalWindow, boolean dismissAfterAction) {
        this.destinationScreen = destinationScreen;
        this.modalWindow = modalWindow;
        this.dismissAfterAction = dismissAfterAction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MainScreen)) {
            return false;
        }
        MainScreen other = (MainScreen) o;
        Screen destinationScreen = other.destinationScreen;
        // The screen compares by reference, then the two flags in order; all three must match.
        if (this.destinationScreen != destinationScreen) {
            return false;
        }
        if (modalWindow != other.modalWindow) {
            return false;
        }
        return dismissAfterAction == other.dismissAfterAction;
    }

    @Override
    public final int hashCode() {
        Screen destinationScreen = this.destinationScreen;
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does. A null
        // screen with modal true and dismiss false gives (0 * 31 + 1231) * 31 + 1237 = 39398.
        return ((destinationScreen == null ? 0 : destinationScreen.hashCode()) * 31 + (modalWindow ? 1231 : 1237)) * 31 + (dismissAfterAction ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Main(destinationScreen=" + destinationScreen + ", modalWindow=" + modalWindow + ", dismissAfterAction=" + dismissAfterAction + ")";
    }

    /**
     * Mask bits choose the values. Bit 1 replaces the given screen with Screen.LIST, bit 2 sets
     * modalWindow, and bit 4 sets dismissAfterAction. Mask 5 therefore gives LIST, not modal, and
     * dismiss after the action.
     */
    public MainScreen(Screen destinationScreen, int mask) {
        this((mask & 1) != 0 ? Screen.LIST : destinationScreen, (mask & 2) != 0, (mask & 4) != 0);
    }
}
