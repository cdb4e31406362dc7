/*
 * Immutable entry with an index, a title, an optional image and an optional click handler; the
 * ViewModelFunctionReference passed in is stored under the fe.l_2 type.
 */
package app.order.item;

import app.cart.ViewModelFunctionReference;
import app.format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TitledItem {
    public final String image;
    public final int index;
    public final fe.l_2 onClick;
    public final String title;

    public TitledItem(int i, String str, String str2, ViewModelFunctionReference onClick) {
        // Only title must be non-null; image and onClick may be null, and hashCode counts each as
        // 0 when null.
        Intrinsics.checkNotNullParameter(str, "title");
        this.index = i;
        this.title = str;
        this.image = str2;
        this.onClick = onClick;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitledItem)) {
            return false;
        }
        TitledItem titledItem = (TitledItem) obj;
        // All four fields take part and are compared by equals, with two null images counting as
        // equal.
        return this.index == titledItem.index && Intrinsics.areEqual(this.title, titledItem.title) && Intrinsics.areEqual(this.image, titledItem.image) && Intrinsics.areEqual(this.onClick, titledItem.onClick);
    }

    public final int hashCode() {
        // title is combined with index * 31 through FormatUtils.hashCombine, then image and
        // onClick are mixed in with 31 as the multiplier, each adding 0 when null.
        int hashCombine = FormatUtils.hashCombine(this.title, this.index * 31, 31);
        String str = this.image;
        int hashCode = (hashCombine + (str == null ? 0 : str.hashCode())) * 31;
        fe.l_2 onClick = this.onClick;
        return hashCode + (onClick != null ? onClick.hashCode() : 0);
    }

    public final String toString() {
        return "Item(index=" + this.index + ", title=" + this.title + ", image=" + this.image + ", onClick=" + this.onClick + ")";
    }
}
