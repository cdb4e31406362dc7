/*
 * Reads and writes RestaurantReviewResponse as JSON with the keys count, next and results.
 * fromJson collects the three values and marks in a bit mask whether results was seen, building
 * the response directly when it was. Otherwise it goes through a cached reflective constructor
 * that takes the mask as an extra argument. count is required on both paths, next may be null or
 * absent, and toJson writes the keys in the order count, next, results.
 */
package com.calteza.data.network.model.response.restaurant;

import internal.Util;

import com.calteza.model.restaurant.Review;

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

public final class RestaurantReviewResponseJsonAdapter extends JsonAdapter<RestaurantReviewResponse> {

    /**
     * Looked up on the first parse that lacks results and reused afterwards; it is volatile so
     * other threads see the stored constructor.
     */
    public volatile Constructor constructorRef;

    public final Options options;

    public final JsonAdapter<Integer> countAdapter;

    public final JsonAdapter<String> nextAdapter;

    public final JsonAdapter<List<Review>> reviewsAdapter;

    public RestaurantReviewResponseJsonAdapter(Moshi moshi) {
        Intrinsics.q(moshi, "moshi");
        // The indexes returned for these keys are 0 count, 1 next, 2 results.
        Options names = Options.of("count", "next", "results");
        this.options = names;
        this.countAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "count");
        this.nextAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "next");
        this.reviewsAdapter = moshi.adapter(Types.newParameterizedType(List.class, Review.class), EmptySet.INSTANCE, "reviews");
    }

    @Override
    public RestaurantReviewResponse fromJson(JsonReader reader) {
        try {
            Intrinsics.q(reader, "reader");
            reader.d();
            // Starting at -1 sets every bit; the reviews argument is third, so bit 2 (value 4) is
            // the one cleared when results is read.
            int mask = -1;
            Integer num = null;
            String str = null;
            List list = null;
            while (reader.E()) {
                int index = reader.l0(this.options);
                if (index == -1) {
                    reader.n0();
                    reader.o0();
                } else if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            list = (List)this.reviewsAdapter.fromJson(reader);
                            // Example: -1 & -5 is -5, which has all bits set except bit 2; a
                            // results value of null still clears the bit.
                            mask = mask & -5;
                        }
                    } else {
                        str = (String)this.nextAdapter.fromJson(reader);
                    }
                } else {
                    // A null count throws at once, while a count that never appears throws after
                    // the loop instead.
                    num = (Integer)this.countAdapter.fromJson(reader);
                    if (num == null) {
                        throw Util.l("count", "count", reader);
                    }
                }
            }
            reader.m();
            // -5 means results was read, so the three-argument constructor is used and reflection
            // is skipped.
            if (mask == -5) {
                if (num != null) {
                    return new RestaurantReviewResponse(num.intValue(), str, list);
                }
                throw Util.f("count", "count", reader);
            } else {
                Constructor constructor = this.constructorRef;
                if (constructor == null) {
                    // Looks up the constructor taking count, next, reviews, an int mask and a
                    // marker; the argument order here and in args below must agree.
                    constructor = RestaurantReviewResponse.class.getDeclaredConstructor(Integer.TYPE, String.class, List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                    Intrinsics.p(constructor, "also(...)");
                }
                Object[] args = new Object[5];
                // count is checked only after the array is made. With results missing, args[3] is
                // -1, so bit 2 reports reviews as not supplied, and the marker slot stays null.
                if (num != null) {
                    args[0] = num.intValue();
                    args[1] = str;
                    args[2] = list;
                    args[3] = mask;
                    args[4] = null;
                    Object obj = constructor.newInstance(args);
                    Intrinsics.p(obj, "newInstance(...)");
                    return (RestaurantReviewResponse)obj;
                }
                throw Util.f("count", "count", reader);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, RestaurantReviewResponse value_) {
        Intrinsics.q(writer, "writer");
        if (value_ != null) {
            writer.d();
            writer.w("count");
            this.countAdapter.toJson(writer, value_.count);
            writer.w("next");
            this.nextAdapter.toJson(writer, value_.next);
            writer.w("results");
            this.reviewsAdapter.toJson(writer, value_.results);
            writer.j();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return FormatUtils.buildChecked(46, "GeneratedJsonAdapter(RestaurantReviewResponse)", "toString(...)");
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
