/*
 * Converts CreateOrderResponse to and from a JSON object whose only known key is order_id, passing
 * the number itself to an int adapter obtained from Moshi. Reading fails when order_id is null or
 * missing, and writing emits that single key.
 */
package com.calteza.data.network.model.response.order;

import format.FormatUtils;

import collections.EmptySet;

import util.Intrinsics;

import internal.Util;

import options.Options;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

public final class CreateOrderResponseJsonAdapter extends JsonAdapter<CreateOrderResponse> {

    public final Options options;

    public final JsonAdapter<Integer> intAdapter;

    public CreateOrderResponseJsonAdapter(Moshi moshi) {
        Intrinsics.q(moshi, "moshi");
        // order_id sits at option index 0, which fromJson tests for.
        Options names = Options.of("order_id");
        this.options = names;
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "orderId");
    }

    @Override
    public CreateOrderResponse fromJson(JsonReader reader) {
        Intrinsics.q(reader, "reader");
        reader.d();
        Integer num = null;
        while (reader.E()) {
            int index = reader.l0(this.options);
            // -1 is handled apart from order_id and stores nothing.
            if (index == -1) {
                reader.n0();
                reader.o0();
            } else if (index == 0 && (num = (Integer)this.intAdapter.fromJson(reader)) == null) {
                throw Util.l("orderId", "order_id", reader);
            }
        }
        reader.m();
        if (num != null) {
            return new CreateOrderResponse(num);
        }
        throw Util.f("orderId", "order_id", reader);
    }

    @Override
    public void toJson(JsonWriter writer, CreateOrderResponse value_) {
        Intrinsics.q(writer, "writer");
        // A null response throws rather than being written as JSON null.
        if (value_ != null) {
            writer.d();
            writer.w("order_id");
            this.intAdapter.toJson(writer, value_.orderId);
            writer.j();
        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return FormatUtils.buildChecked(41, "GeneratedJsonAdapter(CreateOrderResponse)", "toString(...)");
    }
}
