/*
 * Value event carrying a non-null search query. Equality and hash come from the query string, and
 * toString builds SearchPerformed(query=...).
 */
package app.home;

import viewmodel.ViewModelHelper;
import logging.core.ViewState;
import util.Intrinsics;

public final class SearchPerformed extends ViewState {

    public final String query;

    public SearchPerformed(String query) {
        super();
        // query is checked here, and hashCode relies on it being non-null.
        Intrinsics.checkParameter(query, "query");
        this.query = query;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof SearchPerformed)) {
            return false;
        }

        if(!Intrinsics.isEqual(query, ((SearchPerformed) other).query)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return query.hashCode();
    }

    public final String toString() {
        return ViewModelHelper.concat(new StringBuilder("SearchPerformed(query="), query, ")");
    }
}
