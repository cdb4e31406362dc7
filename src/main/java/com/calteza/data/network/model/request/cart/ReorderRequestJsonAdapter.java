/*
 * Reads and writes ReorderRequest as a JSON object whose order_id key holds the int orderId. The
 * delegate adapter is requested for the primitive int type, so values are boxed to Integer while
 * in transit and unboxed when the request is built. fromJson rejects an order_id that is missing
 * or null. toJson always writes the key.
 */
package com.calteza.data.network.model.request.cart;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;
import internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import util.FormatUtils;

public final class ReorderRequestJsonAdapter extends JsonAdapter<ReorderRequest> {
    public final JsonAdapter<Integer> orderIdAdapter;
    public final JsonReader.Options options;

    public ReorderRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("order_id");
        this.orderIdAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "orderId");
    }

    @Override
    public final ReorderRequest fromJson(JsonReader reader) {
        reader.d();
        // Kept as a boxed Integer so that null can mean the key has not been seen yet. A plain int
        // would make 0 impossible to tell apart from an absent key.
        Integer orderId = null;
        while (reader.E()) {
            int index = reader.l0(this.options);
            if (index != -1) {
                if (index == 0) {
                    orderId = (Integer) this.orderIdAdapter.fromJson(reader);
                    if (orderId == null) {
                        // An order_id that is present with a JSON null fails at once, inside the
                        // loop.
                        throw Util.l("orderId", "order_id", reader);
                    }
                }
            } else {
                reader.n0();
                reader.o0();
            }
        }
        reader.m();
        // Null here can only mean order_id never appeared, because a present null already threw
        // inside the loop.
        if (orderId != null) {
            return new ReorderRequest(orderId.intValue());
        }
        throw Util.f("orderId", "order_id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ReorderRequest reorderRequest) {
        if (reorderRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("order_id");
        // orderId is boxed to fit the Integer-typed delegate, then written under the same key that
        // fromJson reads.
        this.orderIdAdapter.toJson(writer, Integer.valueOf(reorderRequest.orderId));
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(36, "GeneratedJsonAdapter(ReorderRequest)", "toString(...)");
    }
}
