/*
 * Converts OrderRateRequest to and from a JSON object with the keys order_id, speed, serving,
 * flavor, comment and didnot_rate. Only order_id is required. The three ratings share one nullable
 * Integer adapter, while order_id uses a separate adapter for the primitive int. fromJson clears
 * one mask bit for each optional key it meets and calls the plain six-argument constructor only
 * when all five appeared. Otherwise it uses a reflective constructor cached in a volatile field
 * and passes the mask so that absent values get defaults. toJson writes every key in a fixed
 * order.
 */
package com.calteza.data.network.model.request.order;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;

import util.FormatUtils;

public final class OrderRateRequestJsonAdapter extends JsonAdapter<OrderRateRequest> {
    public final JsonAdapter<String> reviewAdapter;
    public final JsonAdapter<Boolean> skipRateAdapter;
    /**
     * Shared by speed, serving and flavor, so all three ratings follow the same nullable Integer
     * rules.
     */
    public final JsonAdapter<Integer> integerAdapter;
    public final JsonAdapter<Integer> orderIdAdapter;
    public final JsonReader.Options options;
    /**
     * Null until the first decode that lacks an optional key. It is volatile so other threads see
     * the cached constructor once it has been stored.
     */
    public volatile Constructor<OrderRateRequest> constructor;

    public OrderRateRequestJsonAdapter(Moshi moshi) {
        // Each position here is a case label in fromJson: 0 is order_id, and 1 to 5 are the
        // optional keys in this order, each owning the mask bit equal to its index.
        this.options = JsonReader.Options.of("order_id", "speed", "serving", "flavor", "comment", "didnot_rate");
        EmptySet annotations = EmptySet.INSTANCE;
        this.orderIdAdapter = moshi.adapter(Integer.TYPE, annotations, "orderId");
        this.integerAdapter = moshi.adapter(Integer.class, annotations, "speedRating");
        this.reviewAdapter = moshi.adapter(String.class, annotations, "review");
        this.skipRateAdapter = moshi.adapter(Boolean.class, annotations, "skipRate");
    }

    @Override
    public final OrderRateRequest fromJson(JsonReader reader) {
        try {
            reader.d();
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            Integer orderId = null;
            Integer speedRating = null;
            Integer serveRating = null;
            Integer tasteRating = null;
            String review = null;
            Boolean skipRate = null;
            while (reader.E()) {
                switch (reader.l0(this.options)) {
                    case -1:
                        reader.n0();
                        reader.o0();
                        break;
                    case 0:
                        orderId = this.orderIdAdapter.fromJson(reader);
                        if (orderId == null) {
                            // An order_id that is present with a null value fails here. It clears
                            // no mask bit because it is required and never defaulted.
                            throw Util.l("orderId", "order_id", reader);
                        }
                        break;
                    case 1:
                        speedRating = this.integerAdapter.fromJson(reader);
                        // Each optional case clears bit n, whose value is 2 to the power n: speed
                        // uses -3 to clear 2, serving -5 to clear 4, flavor -9 to clear 8, comment
                        // -17 to clear 16 and didnot_rate -33 to clear 32.
                        mask &= -3;
                        break;
                    case 2:
                        serveRating = this.integerAdapter.fromJson(reader);
                        mask &= -5;
                        break;
                    case 3:
                        tasteRating = this.integerAdapter.fromJson(reader);
                        mask &= -9;
                        break;
                    case 4:
                        review = this.reviewAdapter.fromJson(reader);
                        mask &= -17;
                        break;
                    case 5:
                        skipRate = this.skipRateAdapter.fromJson(reader);
                        mask &= -33;
                        break;
                }
            }
            reader.m();
            // -63 is -1 with bits 1 to 5 cleared (2+4+8+16+32 = 62), meaning every optional key
            // appeared, even if with null. For example, order_id plus speed alone leaves -1 & -3 =
            // -3, which takes the reflective path.
            if (mask == -63) {
                if (orderId != null) {
                    return new OrderRateRequest(orderId.intValue(), speedRating, serveRating, tasteRating, review, skipRate);
                }
                throw Util.f("orderId", "order_id", reader);
            }
            // Missing properties go through the synthetic constructor that fills in defaults.
            Constructor<OrderRateRequest> constructor = this.constructor;
            if (constructor == null) {
                constructor = OrderRateRequest.class.getDeclaredConstructor(Integer.TYPE, Integer.class, Integer.class, Integer.class, String.class, Boolean.class, Integer.TYPE, Util.c);
                this.constructor = constructor;
            }
            Object[] args = new Object[8];
            // This required check runs after the constructor lookup, so the constructor is cached
            // even when this decode then fails.
            if (orderId == null) {
                throw Util.f("orderId", "order_id", reader);
            }
            // orderId is unboxed and boxed again to match the primitive int parameter. It cannot
            // be null here, since that case already threw.
            args[0] = Integer.valueOf(orderId.intValue());
            args[1] = speedRating;
            args[2] = serveRating;
            args[3] = tasteRating;
            args[4] = review;
            args[5] = skipRate;
            // The constructor arguments are the six properties in declaration order, then the
            // mask, then null for the last parameter.
            args[6] = Integer.valueOf(mask);
            args[7] = null;
            OrderRateRequest newInstance = constructor.newInstance(args);
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, OrderRateRequest orderRateRequest) {
        if (orderRateRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("order_id");
        // orderId is boxed for its int adapter. The nullable fields are handed to their adapters
        // as they are, null or not.
        this.orderIdAdapter.toJson(writer, Integer.valueOf(orderRateRequest.orderId));
        writer.w("speed");
        this.integerAdapter.toJson(writer, orderRateRequest.speedRating);
        writer.w("serving");
        this.integerAdapter.toJson(writer, orderRateRequest.serveRating);
        writer.w("flavor");
        this.integerAdapter.toJson(writer, orderRateRequest.tasteRating);
        writer.w("comment");
        this.reviewAdapter.toJson(writer, orderRateRequest.review);
        writer.w("didnot_rate");
        this.skipRateAdapter.toJson(writer, orderRateRequest.skipRate);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(38, "GeneratedJsonAdapter(OrderRateRequest)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
