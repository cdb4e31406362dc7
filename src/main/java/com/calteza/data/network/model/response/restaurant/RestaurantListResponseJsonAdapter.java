/*
 * Reads and writes RestaurantListResponse as JSON with the keys results, count and next, using one
 * delegate adapter per field obtained from Moshi. fromJson gathers the three values and records in
 * a bit mask whether results appeared. When results is present it calls the three-argument
 * constructor. Otherwise it uses a reflectively found constructor that also takes the mask, and
 * caches that constructor in constructorRef after the first lookup. toJson writes all three keys
 * in a fixed order.
 */
package com.calteza.data.network.model.response.restaurant;

import internal.Util;

import com.calteza.model.restaurant.Restaurant;

import format.FormatUtils;

import com.squareup.moshi.Types;

import java.lang.reflect.Constructor;
import java.util.List;

import collections.EmptySet;

import util.Intrinsics;

import options.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class RestaurantListResponseJsonAdapter extends JsonAdapter<RestaurantListResponse> {

    /**
     * Filled on the first parse without results; it is volatile so a constructor stored by one
     * thread is seen by others, which then skip the lookup.
     */
    public volatile Constructor constructorRef;

    public final Options options;

    public final JsonAdapter<List<Restaurant>> restaurantsAdapter;

    public final JsonAdapter<Integer> countAdapter;

    public final JsonAdapter<String> nextAdapter;

    public RestaurantListResponseJsonAdapter(Moshi moshi) {
        Intrinsics.q(moshi, "moshi");
        // The index order 0 results, 1 count, 2 next drives the branches in fromJson.
        Options names = Options.of("results", "count", "next");
        this.options = names;
        this.restaurantsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Restaurant.class), EmptySet.INSTANCE, "restaurants");
        this.countAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
        this.nextAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "next");
    }

    @Override
    public RestaurantListResponse fromJson(JsonReader reader) {
        // The try covers the whole parse, so JSON errors also leave through sneakyThrow unchanged.
        try {
            Intrinsics.q(reader, "reader");
            reader.d();
            // All bits start set; bit 0 stands for the restaurants argument and is cleared once a
            // results key is read, even when its value is null.
            int mask = -1;
            Integer num = null;
            String str = null;
            List list = null;
            while (reader.E()) {
                int index = reader.l0(this.options);
                if (index == -1) {
                    reader.n0();
                    reader.o0();
                } else if (index == 0) {
                    list = (List)this.restaurantsAdapter.fromJson(reader);
                    // Example: -1 & -2 clears only the lowest bit, giving -2.
                    mask = mask & -2;
                } else if (index != 1) {
                    if (index == 2) {
                        str = (String)this.nextAdapter.fromJson(reader);
                    }
                } else {
                    num = (Integer)this.countAdapter.fromJson(reader);
                    // count is required: a JSON null fails here, and a missing key fails after the
                    // loop.
                    if (num == null) {
                        throw Util.l("count", "count", reader);
                    }
                }
            }
            reader.m();
            // -2 means results was read, so the three-argument constructor is used and reflection
            // is skipped.
            if (mask == -2) {
                if (num != null) {
                    return new RestaurantListResponse(list, num.intValue(), str);
                }
                throw Util.f("count", "count", reader);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameter types are the three fields, an int mask and a marker; they
                    // must match exactly or getDeclaredConstructor throws NoSuchMethodException.
                    constructor = RestaurantListResponse.class.getDeclaredConstructor(List.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.p(constructor, "also(...)");
                }
                Object[] args = new Object[5];
                args[0] = list;
                // When results is absent, mask stays -1, so args[3] tells the constructor that bit
                // 0, restaurants, was not supplied. args[0] is then null and args[4] fills the
                // marker slot with null.
                if (num != null) {
                    args[1] = num.intValue();
                    args[2] = str;
                    args[3] = mask;
                    args[4] = null;
                    Object obj = constructor.newInstance(args);
                    Intrinsics.p(obj, "newInstance(...)");
                    return (RestaurantListResponse)obj;
                }
                throw Util.f("count", "count", reader);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RestaurantListResponse value_) {
        Intrinsics.q(writer, "writer");
        if (value_ != null) {
            writer.d();
            writer.w("results");
            this.restaurantsAdapter.toJson(writer, value_.restaurants);
            writer.w("count");
            this.countAdapter.toJson(writer, value_.count);
            writer.w("next");
            this.nextAdapter.toJson(writer, value_.next);
            writer.j();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return FormatUtils.buildChecked(44, "GeneratedJsonAdapter(RestaurantListResponse)", "toString(...)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
