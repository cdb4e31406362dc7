/*
 * Models the request body that adds, removes or rejects a restaurant favorite: a numeric
 * restaurant id paired with one Action, which the generated adapter in this package converts to
 * and from JSON.
 */
package com.calteza.data.network.model.request.restaurant;

import enums.EnumEntries;

import enumentries.EnumEntriesKt;

import util.Intrinsics;

import com.squareup.moshi.Json;
import moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RestaurantFavoriteRequest {
    public final int restaurantId;

    public final Action action;

    @JsonClass(generateAdapter = false)
    public enum Action {

        @Json(name = "add")
        ADD,

        @Json(name = "remove")
        REMOVE,

        @Json(name = "reject")
        REJECT;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    public RestaurantFavoriteRequest(int restaurantId, Action action) {
        // A null action is rejected at construction, so every instance carries an action.
        Intrinsics.checkNotNullParameter(action, "action");
        this.restaurantId = restaurantId;
        this.action = action;
    }
}
