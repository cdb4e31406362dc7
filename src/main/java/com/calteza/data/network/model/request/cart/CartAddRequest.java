/*
 * Builds the body that adds a product to the cart: a product id, a quantity and an optional list
 * of option requests. The ProductData constructor reads the product's id, quantity and options and
 * converts each option through CartProductOptionRequest, whose own constructor recurses into
 * nested details. CartAddRequestJsonAdapter serializes the result.
 */
package com.calteza.data.network.model.request.cart;

import com.calteza.model.product.Option;

import java.util.ArrayList;
import java.util.List;

import ne.e_2;

import app.product.coroutines.ProductData;

import util.Intrinsics;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CartAddRequest {

    public final String id;

    public final int quantity;

    public final List<CartProductOptionRequest> options;

    /**
     * Quantity comes before id in this signature, unlike the field order. id is checked with
     * checkNotNullParameter, while options may be null and is stored as given.
     */
    public CartAddRequest(int quantity, String id, List<CartProductOptionRequest> options) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.quantity = quantity;
        this.options = options;
    }

    public CartAddRequest(ProductData productData) {
        this(productData.quantity, productData.product.id, toOptionRequests((Iterable) productData.options));
    }

    private static List<CartProductOptionRequest> toOptionRequests(Iterable options) {
        // Maps option for option in iteration order, so three options yield three requests; no
        // option is filtered at this level.
        ArrayList<CartProductOptionRequest> list = new ArrayList<>(e_2.s0(options));
        for (Option option : (Iterable<Option>) options) {
            list.add(new CartProductOptionRequest(option));
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartAddRequest)) {
            return false;
        }
        CartAddRequest request = (CartAddRequest) o;
        if (!Intrinsics.areEqual(id, request.id)) {
            return false;
        }
        if (quantity != request.quantity) {
            return false;
        }
        if (!Intrinsics.areEqual(options, request.options)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (id.hashCode() * 31 + quantity) * 31;
        return result + (options == null ? 0 : options.hashCode());
    }

    @Override
    public final String toString() {
        return "CartAddRequest(id=" + id + ", quantity=" + quantity + ", options=" + options + ")";
    }
}
