/*
 * Value describing an option group by id and title, together with three integer settings and two
 * flags, all of them final. equals, hashCode and toString cover all seven fields.
 */
package com.calteza.model.cart;

import formatting.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CartProductOptionData {
    public final String id;
    public final String title;
    public final int minItem;
    public final int maxItem;
    public final int selectLimit;
    public final boolean forceSelectLimit;
    public final boolean selectAll;

    public CartProductOptionData(String id, String title, int minItem, int maxItem, int selectLimit, boolean forceSelectLimit, boolean selectAll) {
        // id and title must be non-null. The int and boolean fields have no range check, so this
        // constructor accepts any values for them.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.minItem = minItem;
        this.maxItem = maxItem;
        this.selectLimit = selectLimit;
        this.forceSelectLimit = forceSelectLimit;
        this.selectAll = selectAll;
    }

    @Override
    public final int hashCode() {
        // Starts from combineHash over title and id's hash times 31. For each later field it
        // multiplies by 31 and adds that field. The booleans add 1231 for true and 1237 for false,
        // the same values Boolean.hashCode uses.
        return ((((((((FormatUtils.combineHash(this.title, this.id.hashCode() * 31, 31) + this.minItem) * 31) + this.maxItem) * 31) + this.selectLimit) * 31) + (this.forceSelectLimit ? 1231 : 1237)) * 31) + (this.selectAll ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartProductOptionData)) {
            return false;
        }
        CartProductOptionData cartProductOptionData = (CartProductOptionData) other;
        // Compares the two strings null-safely and the five primitives by value, covering the same
        // fields that hashCode folds in.
        return Intrinsics.areEqual(this.id, cartProductOptionData.id) && Intrinsics.areEqual(this.title, cartProductOptionData.title) && this.minItem == cartProductOptionData.minItem && this.maxItem == cartProductOptionData.maxItem && this.selectLimit == cartProductOptionData.selectLimit && this.forceSelectLimit == cartProductOptionData.forceSelectLimit && this.selectAll == cartProductOptionData.selectAll;
    }

    @Override
    public final String toString() {
        return "CartProductOptionData(id=" + this.id + ", title=" + this.title + ", minItem=" + this.minItem + ", maxItem=" + this.maxItem + ", selectLimit=" + this.selectLimit + ", forceSelectLimit=" + this.forceSelectLimit + ", selectAll=" + this.selectAll + ")";
    }
}
