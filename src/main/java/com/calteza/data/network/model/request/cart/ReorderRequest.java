/*
 * Immutable request body that carries the numeric id of an order, with a generated JSON adapter.
 */
package com.calteza.data.network.model.request.cart;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReorderRequest {
    public final int orderId;

    public ReorderRequest(int orderId) {
        this.orderId = orderId;
    }
}
