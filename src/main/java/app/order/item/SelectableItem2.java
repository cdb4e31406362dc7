/*
 * Immutable selectable option holding an id, a title, a selected flag and onClick, plus a style
 * resource derived from the flag at construction. The OptionChecker passed in is stored under the
 * fe.a_2 type.
 */
package app.order.item;

import app.options.OptionChecker;
import app.action.ColorTokens;
import app.format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableItem2 {
    public final int id;
    public final fe.a_2 onClick;
    public final boolean selected;
    public final int styleRes;
    public final String title;

    public SelectableItem2(int i, String str, boolean z, OptionChecker optionChecker) {
        Intrinsics.checkNotNullParameter(str, "title");
        this.id = i;
        this.title = str;
        this.selected = z;
        this.onClick = optionChecker;
        // styleRes is fixed here, to ColorTokens.SELECTED_STYLE_RES when selected and to
        // UNSELECTED_STYLE_RES otherwise; it is left out of equals and hashCode because selected
        // already decides it.
        this.styleRes = z ? ColorTokens.SELECTED_STYLE_RES : ColorTokens.UNSELECTED_STYLE_RES;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableItem2)) {
            return false;
        }
        SelectableItem2 selectableItem2 = (SelectableItem2) obj;
        // id, title, selected and onClick must all match, so two items with the same id but
        // different titles are unequal.
        return this.id == selectableItem2.id && Intrinsics.areEqual(this.title, selectableItem2.title) && this.selected == selectableItem2.selected && Intrinsics.areEqual(this.onClick, selectableItem2.onClick);
    }

    public final int hashCode() {
        // title is folded in through FormatUtils.hashCombine with id * 31. The selected flag then
        // adds 1231 for true or 1237 for false. onClick's hash is added after one more
        // multiplication by 31.
        return this.onClick.hashCode() + ((FormatUtils.hashCombine(this.title, this.id * 31, 31) + (this.selected ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
