/*
 * Immutable pair of an option detail's id and title, compared and hashed on both fields together.
 */
package com.calteza.model.cart;

import util.Intrinsics;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CartProductOptionDetailData {
    public final String id;
    public final String title;

    public CartProductOptionDetailData(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof, so a null argument or another type returns false here.
        if (!(o instanceof CartProductOptionDetailData)) {
            return false;
        }
        CartProductOptionDetailData other = (CartProductOptionDetailData) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as id * 31 + title, so hashes 1 and 2 give 33, and it uses the
        // same two fields that equals compares.
        int result = this.id.hashCode() * 31;
        return this.title.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "CartProductOptionDetailData(id=" + this.id + ", title=" + this.title + ")";
    }
}
