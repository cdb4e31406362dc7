/*
 * Wraps one int, orderId, as an immutable value whose equality, hashing and toString all rest on
 * that id alone.
 */
package com.calteza.data.network.model.response.order;

import text.TextAppender;

import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CreateOrderResponse {
    public final int orderId;

    public CreateOrderResponse(int orderId) {
        this.orderId = orderId;
    }

    @Override
    public final String toString() {
        return TextAppender.appendAndBuild(new StringBuilder("CreateOrderResponse(orderId="), this.orderId, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOrderResponse)) {
            return false;
        }
        return this.orderId == ((CreateOrderResponse) obj).orderId;
    }

    @Override
    public final int hashCode() {
        // Using the id itself as the hash keeps equal objects hashing alike; for example, orderId
        // 42 hashes to 42.
        return this.orderId;
    }
}
