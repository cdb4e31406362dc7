/*
 * Value event carrying an endSearch flag; instances are equal when their flags match, and the hash
 * is that of the boxed Boolean.
 */
package app.home;

import logging.core.ViewState;

public final class SearchClearClicked extends ViewState {

    public final boolean endSearch;

    public SearchClearClicked(boolean endSearch) {
        this.endSearch = endSearch;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SearchClearClicked)) {
            return false;
        }

        if(endSearch != ((SearchClearClicked) other).endSearch) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return endSearch ? Boolean.TRUE.hashCode() : Boolean.FALSE.hashCode();
    }

    public final String toString() {
        // The label reads SearchClearBtnClicked, not the class name, so that name is what appears
        // in logs.
        return "SearchClearBtnClicked(endSearch=" + endSearch + ")";
    }
}
