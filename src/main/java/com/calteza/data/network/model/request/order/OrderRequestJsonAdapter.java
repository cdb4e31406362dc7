/*
 * Converts OrderRequest to and from a JSON object with the keys active, page_size and page, all
 * nullable Integers handled by one shared adapter. None of the keys is required. fromJson records
 * in a mask whether page_size and page appeared and calls the three-argument constructor when both
 * did. Otherwise a reflective constructor cached in a volatile field receives the mask, so that
 * missing values get defaults. toJson writes all three keys.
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

public final class OrderRequestJsonAdapter extends JsonAdapter<OrderRequest> {
    /**
     * This single Integer adapter serves active, page_size and page alike.
     */
    public final JsonAdapter<Integer> activeAdapter;
    public final JsonReader.Options options;
    /**
     * Null until the first decode that lacks page_size or page. It is volatile so the cached
     * constructor is visible across threads.
     */
    public volatile Constructor<OrderRequest> constructor;

    public OrderRequestJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("active", "page_size", "page");
        this.activeAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "active");
    }

    @Override
    public final OrderRequest fromJson(JsonReader reader) {
        try {
            reader.d();
            Integer active = null;
            Integer pageSize = null;
            Integer page = null;
            // A cleared bit marks a property that was present in the JSON.
            int mask = -1;
            while (reader.E()) {
                int index = reader.l0(this.options);
                if (index != -1) {
                    if (index == 0) {
                        // active clears no mask bit, so whether it appears never decides which
                        // constructor is used.
                        active = this.activeAdapter.fromJson(reader);
                    } else if (index == 1) {
                        pageSize = this.activeAdapter.fromJson(reader);
                        mask &= -3;
                    } else if (index == 2) {
                        page = this.activeAdapter.fromJson(reader);
                        mask &= -5;
                    }
                } else {
                    reader.n0();
                    reader.o0();
                }
            }
            reader.m();
            // -7 means bit 1 (page_size, cleared by -3) and bit 2 (page, cleared by -5) are both
            // cleared. A body with only page leaves -1 & -5 = -5 and takes the reflective path.
            if (mask == -7) {
                return new OrderRequest(active, pageSize, page);
            }
            // Missing properties go through the synthetic constructor that fills in defaults.
            Constructor<OrderRequest> constructor = this.constructor;
            if (constructor == null) {
                constructor = OrderRequest.class.getDeclaredConstructor(Integer.class, Integer.class, Integer.class, Integer.TYPE, Util.c);
                this.constructor = constructor;
            }
            // The arguments are the three values as read, then the mask, then null for the final
            // parameter. A key present with a JSON null still counts as present, because its bit
            // was cleared when it was read.
            OrderRequest newInstance = constructor.newInstance(active, pageSize, page, Integer.valueOf(mask), null);
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, OrderRequest orderRequest) {
        if (orderRequest == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.d();
        writer.w("active");
        // All three keys are written every time, and null values are handed to the adapter as they
        // are.
        this.activeAdapter.toJson(writer, orderRequest.active);
        writer.w("page_size");
        this.activeAdapter.toJson(writer, orderRequest.pageSize);
        writer.w("page");
        this.activeAdapter.toJson(writer, orderRequest.page);
        writer.j();
    }

    @Override
    public final String toString() {
        return FormatUtils.buildString(34, "GeneratedJsonAdapter(OrderRequest)", "toString(...)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
