package com.calteza.model.order;

import com.squareup.moshi.Json;

/**
 * An order's status as the server sends it (Order "status", the websocket's order_update). NEW,
 * PREPARING and ON_DELIVERY count as ongoing.
 */
public enum OrderState {
    @Json(name = "new")
    NEW,
    @Json(name = "preparing")
    PREPARING,
    @Json(name = "on_delivery")
    ON_DELIVERY,
    @Json(name = "delivered")
    DELIVERED
}
