/*
 * Value holding an option id, its list of details and its option data, with equality and hashing
 * over all three.
 */
package com.calteza.model.cart;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CartProductOption {
    public final String id;
    public final List<CartProductOptionDetail> details;
    public final CartProductOptionData data;

    public CartProductOption(String id, List<CartProductOptionDetail> details, CartProductOptionData data) {
        // Only id is checked for null here; details and data are stored as passed.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.details = details;
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CartProductOption)) {
            return false;
        }
        CartProductOption cartProductOption = (CartProductOption) other;
        return Intrinsics.areEqual(this.id, cartProductOption.id) && Intrinsics.areEqual(this.details, cartProductOption.details) && Intrinsics.areEqual(this.data, cartProductOption.data);
    }

    @Override
    public final int hashCode() {
        // Computes (h(id) * 31 + h(details)) * 31 + h(data) from each field's own hashCode, so all
        // three fields must be non-null when an instance is hashed.
        return this.data.hashCode() + ((this.details.hashCode() + (this.id.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CartProductOption(id=" + this.id + ", details=" + this.details + ", data=" + this.data + ")";
    }
}
