/*
 * Immutable request body that carries one discount type and is marked so that Moshi generates its
 * JSON adapter.
 */
package com.calteza.data.network.model.request.cart;

import com.calteza.model.DiscountType;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DiscountRequest {
    public final DiscountType type;

    public DiscountRequest(DiscountType type) {
        this.type = type;
    }
}
