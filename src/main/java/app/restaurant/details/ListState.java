/*
 * An immutable snapshot of which parts of the restaurant details screen are shown, plus an
 * optional expand request for the app bar; ListStateUiUpdater applies it to the views. It has
 * value semantics: equals and hashCode cover all six fields, and copy$default builds a modified
 * copy driven by a bitmask.
 */
package app.restaurant.details;

import util.Checks;

public final class ListState {
    /**
     * Nullable. In ListStateUiUpdater, null leaves the app bar as it is, true expands it and hides
     * the keyboard, and false collapses it.
     */
    public final Boolean expanded;
    public final boolean gridBtnVisible;
    public final boolean gridVisible;
    public final boolean headerTabsVisible;
    public final boolean mainTabsVisible;
    public final boolean searchVisible;

    public ListState(Boolean expanded, boolean searchVisible, boolean gridVisible, boolean gridBtnVisible, boolean mainTabsVisible, boolean headerTabsVisible) {
        this.expanded = expanded;
        this.searchVisible = searchVisible;
        this.gridVisible = gridVisible;
        this.gridBtnVisible = gridBtnVisible;
        this.mainTabsVisible = mainTabsVisible;
        this.headerTabsVisible = headerTabsVisible;
    }

    /**
     * Each set bit keeps the existing field and ignores the argument given for it. Bit 1 is
     * expanded, 2 searchVisible, 4 gridVisible, 8 gridBtnVisible, 16 mainTabsVisible and 32
     * headerTabsVisible. For example, mask 62 keeps every field except expanded, which takes the
     * new argument.
     */
    public static ListState copy$default(ListState listState, Boolean expanded, boolean searchVisible, boolean gridVisible, boolean gridBtnVisible, boolean mainTabsVisible, boolean headerTabsVisible, int mask) {
        if ((mask & 1) != 0) {
            expanded = listState.expanded;
        }
        if ((mask & 2) != 0) {
            searchVisible = listState.searchVisible;
        }
        if ((mask & 4) != 0) {
            gridVisible = listState.gridVisible;
        }
        if ((mask & 8) != 0) {
            gridBtnVisible = listState.gridBtnVisible;
        }
        if ((mask & 16) != 0) {
            mainTabsVisible = listState.mainTabsVisible;
        }
        if ((mask & 32) != 0) {
            headerTabsVisible = listState.headerTabsVisible;
        }

        // With mask 0 no field of listState is read, and getClass() still makes a null listState
        // throw.
        listState.getClass();
        return new ListState(expanded, searchVisible, gridVisible, gridBtnVisible, mainTabsVisible, headerTabsVisible);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ListState)) {
                return false;
            }

            ListState listState = (ListState) obj;

            // expanded is compared through areEqual because it may be null, unlike the primitive
            // flags below.
            if (!Checks.areEqual(this.expanded, listState.expanded)) {
                return false;
            }

            if (this.searchVisible != listState.searchVisible) {
                return false;
            }

            if (this.gridVisible != listState.gridVisible) {
                return false;
            }

            if (this.gridBtnVisible != listState.gridBtnVisible) {
                return false;
            }

            if (this.mainTabsVisible != listState.mainTabsVisible) {
                return false;
            }

            if (this.headerTabsVisible != listState.headerTabsVisible) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        Boolean expanded = this.expanded;
        // A null expanded hashes as 0. The fields are then folded in with the multiplier 31 in
        // declaration order, the same fields that equals compares.
        int result = expanded == null ? 0 : expanded.hashCode();
        int result2 = Boolean.hashCode(this.searchVisible);
        int result3 = Boolean.hashCode(this.gridVisible);
        int result4 = Boolean.hashCode(this.gridBtnVisible);
        int result5 = Boolean.hashCode(this.mainTabsVisible);
        return (((((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + result5) * 31) + Boolean.hashCode(this.headerTabsVisible);
    }

    @Override
    public String toString() {
        return new StringBuilder("ListState(").append("expanded=").append(this.expanded).append(", searchVisible=").append(this.searchVisible).append(", gridVisible=").append(this.gridVisible).append(", gridBtnVisible=").append(this.gridBtnVisible).append(", mainTabsVisible=").append(this.mainTabsVisible).append(", headerTabsVisible=").append(this.headerTabsVisible).append(")").toString();
    }
}
