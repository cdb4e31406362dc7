package com.calteza.model.order;

import com.calteza.donersepeti.R;
import com.squareup.moshi.Json;

/**
 * An order's status as the server sends it (Order "status", the websocket's order_update). NEW,
 * PREPARING and ON_DELIVERY count as ongoing: they show a moving animation, a delivered order its
 * icon. title is a string resource, anim a raw Lottie resource, icon a drawable.
 */
public enum OrderState {
    @Json(name = "new")
    NEW(R.string.order_state_new, R.raw.loading, null),
    @Json(name = "preparing")
    PREPARING(R.string.order_state_preparing, R.raw.loading, null),
    @Json(name = "on_delivery")
    ON_DELIVERY(R.string.order_state_on_delivery, R.raw.loading, null),
    @Json(name = "delivered")
    DELIVERED(R.string.order_state_delivered, null, R.drawable.ic_order_delivered);

    private final int title;
    private final Integer anim;
    private final Integer icon;

    OrderState(int title, Integer anim, Integer icon) {
        this.title = title;
        this.anim = anim;
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public Integer getAnim() {
        return anim;
    }

    public Integer getIcon() {
        return icon;
    }
}
