/*
 * Turns selected options into the nested request form the cart expects: an option id plus a list
 * of detail requests, each of which may hold further option requests. One constructor starts from
 * a product Option and another from a CartProductOption. Each converts its details and recurses
 * through the same kind of constructor for sub-options, so the request tree has the shape of the
 * input tree. Only the product-option path filters details; the cart path converts every detail.
 */
package com.calteza.data.network.model.request.cart;

import com.calteza.model.cart.CartProductOption;
import com.calteza.model.cart.CartProductOptionDetail;
import com.calteza.model.product.Option;

import java.util.ArrayList;
import java.util.List;

import ne.e_2;

import option.selection.OptionDetail;

import util.Intrinsics;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CartProductOptionRequest {

    public final String id;

    public final List<CartProductOptionDetailRequest> details;

    /**
     * id is checked with checkNotNullParameter; the details list is stored as given and may be
     * null.
     */
    public CartProductOptionRequest(String id, List<CartProductOptionDetailRequest> list) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.details = list;
    }

    public CartProductOptionRequest(Option option) {
        this(option.id, toOptionDetailRequests((Iterable) option.details));
    }

    public CartProductOptionRequest(CartProductOption cartProductOption) {
        // Unlike the Option constructor, this path converts every detail without filtering.
        this(cartProductOption.data.id, toDetailRequests((Iterable) cartProductOption.details));
    }

    private static List<CartProductOptionDetailRequest> toOptionDetailRequests(Iterable details) {
        // Details whose id is "0" are left out of the request
        ArrayList<OptionDetail> selected = new ArrayList<>();
        // Filtering runs as a separate first pass before conversion. For details with ids "0", "5"
        // and "7", the result holds two requests, for "5" and "7", in input order.
        for (Object item : details) {
            if (!Intrinsics.areEqual(((OptionDetail) item).id, "0")) {
                selected.add((OptionDetail) item);
            }
        }
        ArrayList<CartProductOptionDetailRequest> list = new ArrayList<>(e_2.s0(selected));
        for (OptionDetail item : selected) {
            Intrinsics.checkNotNullParameter(item, "item");
            int quantity = item.quantity;
            boolean checked = item.checked;
            List subOptions = item.subOptions;
            ArrayList<CartProductOptionRequest> subRequests;
            // A null sub-option list stays null rather than becoming empty, so the detail request
            // keeps that difference. A non-null list maps each Option through the Option
            // constructor, recursing until a detail has no sub-options.
            if (subOptions != null) {
                subRequests = new ArrayList<>(e_2.s0((Iterable) subOptions));
                for (Option subOption : (Iterable<Option>) subOptions) {
                    subRequests.add(new CartProductOptionRequest(subOption));
                }
            } else {
                subRequests = null;
            }
            list.add(new CartProductOptionDetailRequest(item.id, quantity, checked, subRequests));
        }
        return list;
    }

    private static List<CartProductOptionDetailRequest> toDetailRequests(Iterable details) {
        ArrayList<CartProductOptionDetailRequest> list = new ArrayList<>(e_2.s0(details));
        for (CartProductOptionDetail detail : (Iterable<CartProductOptionDetail>) details) {
            Intrinsics.checkNotNullParameter(detail, "detail");
            String id = detail.data.id;
            int quantity = detail.quantity;
            boolean checked = detail.checked;
            List subOptions = detail.subOptions;
            ArrayList<CartProductOptionRequest> subRequests;
            // Follows the same null-preserving rule as toOptionDetailRequests, but nested
            // CartProductOption values recurse through the cart constructor and no id is filtered
            // at any depth.
            if (subOptions != null) {
                subRequests = new ArrayList<>(e_2.s0((Iterable) subOptions));
                for (CartProductOption subOption : (Iterable<CartProductOption>) subOptions) {
                    subRequests.add(new CartProductOptionRequest(subOption));
                }
            } else {
                subRequests = null;
            }
            list.add(new CartProductOptionDetailRequest(id, quantity, checked, subRequests));
        }
        return list;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CartProductOptionRequest)) {
            return false;
        }
        CartProductOptionRequest request = (CartProductOptionRequest) o;
        if (!Intrinsics.areEqual(id, request.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(details, request.details)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is non-null by construction, so only details needs a null guard; a null details list
        // adds 0.
        int result = id.hashCode() * 31;
        return result + (details == null ? 0 : details.hashCode());
    }

    @Override
    public final String toString() {
        return "CartProductOptionRequest(id=" + id + ", details=" + details + ")";
    }
}
