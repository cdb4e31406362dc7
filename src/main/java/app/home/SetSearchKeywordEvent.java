/*
 * Home event carrying a search keyword, compared and hashed by that keyword alone.
 */
package app.home;

public final class SetSearchKeywordEvent extends HomeEvent {

    public final String keyword;

    public SetSearchKeywordEvent(String keyword) {
        wb.v_2.q(keyword, "keyword");
        this.keyword = keyword;
    }

    /**
     * A different event type never matches; otherwise the result depends only on wb.v_2.f applied
     * to the two keywords.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSearchKeywordEvent)) {
            return false;
        }
        SetSearchKeywordEvent setSearchKeywordEvent = (SetSearchKeywordEvent) obj;
        if (!wb.v_2.f(this.keyword, setSearchKeywordEvent.keyword)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses only keyword, the same field equals compares.
        return this.keyword.hashCode();
    }

    public final String toString() {
        return a4.a_2.o(new StringBuilder("SetSearchKeyword(keyword="), this.keyword, ")");
    }
}
