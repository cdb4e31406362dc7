/*
 * Converts Review to and from JSON whose keys differ from the field names: enduser_name, flavor,
 * serving and comment feed fullName, taste, service and review. fromJson collects values into
 * nullable locals, then requires id and the three scores to be present and non-null, while name,
 * text, date and reply may be missing. toJson writes all eight keys back in options order.
 */
package com.calteza.model.restaurant;

import collections.EmptySetHolder;

import format.FormatUtils;

import internal.Util;

import java.io.IOException;
import java.util.Date;

import moshi.JsonAdapter;
import moshi.JsonReader;
import moshi.JsonWriter;
import moshi.Moshi;

import options.Options;

import util.KotlinSupport;

public final class ReviewJsonAdapter extends JsonAdapter<Review> {
    /**
     * Index order fixes the switch cases: 0 id, 1 enduser_name, 2 flavor, 3 speed, 4 serving, 5
     * comment, 6 created_at, 7 reply.
     */
    public final Options options = Options.of("id", "enduser_name", "flavor", "speed", "serving", "comment", "created_at", "reply");

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Date> dateAdapter;

    public ReviewJsonAdapter(Moshi moshi) {
        KotlinSupport.checkNotNullParameter(moshi, "moshi");
        // Integer.TYPE requests Moshi's adapter for primitive int; it is shared by id and the
        // three scores.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySetHolder.INSTANCE, "id");
        // Shared by the name, text and reply keys.
        this.stringAdapter = moshi.adapter(String.class, EmptySetHolder.INSTANCE, "fullName");
        this.dateAdapter = moshi.adapter(Date.class, EmptySetHolder.INSTANCE, "createdAt");
    }

    @Override
    public Review fromJson(JsonReader reader) {
        KotlinSupport.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer id = null;
        Integer taste = null;
        Integer speed = null;
        String fullName = null;
        Integer service = null;
        String review = null;
        Date createdAt = null;
        String reply = null;
        // Each matched key overwrites its local, so a repeated key keeps its last value.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            JsonAdapter<String> stringAdapter = this.stringAdapter;
            JsonAdapter<Integer> intAdapter = this.intAdapter;
            switch (index) {
                // Keys outside options are skipped together with their values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = (Integer) intAdapter.fromJson(reader);
                    // An explicit JSON null for a required int fails at once through
                    // Util.unexpectedNull, naming both the field and its JSON key.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    fullName = (String) stringAdapter.fromJson(reader);
                    break;
                case 2:
                    taste = (Integer) intAdapter.fromJson(reader);
                    if (taste == null) {
                        throw Util.unexpectedNull("taste", "flavor", reader);
                    }
                    break;
                case 3:
                    speed = (Integer) intAdapter.fromJson(reader);
                    if (speed == null) {
                        throw Util.unexpectedNull("speed", "speed", reader);
                    }
                    break;
                case 4:
                    service = (Integer) intAdapter.fromJson(reader);
                    if (service == null) {
                        throw Util.unexpectedNull("service", "serving", reader);
                    }
                    break;
                case 5:
                    // Review text, date and reply accept null and are stored as read.
                    review = stringAdapter.fromJson(reader);
                    continue;
                case 6:
                    createdAt = (Date) this.dateAdapter.fromJson(reader);
                    break;
                case 7:
                    reply = stringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // A required key that never appeared is reported after the object closes. The checks run
        // in the order id, taste, speed, service, so the first missing one is named; for example,
        // {"id":7,"flavor":5,"speed":4} fails on service/serving.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        int idValue = id.intValue();
        if (taste == null) {
            throw Util.missingProperty("taste", "flavor", reader);
        }
        int tasteValue = taste.intValue();
        if (speed == null) {
            throw Util.missingProperty("speed", "speed", reader);
        }
        int speedValue = speed.intValue();
        if (service == null) {
            throw Util.missingProperty("service", "serving", reader);
        }
        int serviceValue = service.intValue();
        // hasReply and formattedDate are not read from JSON; the Review constructor derives them.
        return new Review(idValue, fullName, tasteValue, speedValue, serviceValue, review, createdAt, reply);
    }

    @Override
    public void toJson(JsonWriter writer, Review value_) {
        KotlinSupport.checkNotNullParameter(writer, "writer");
        // Null input throws; wrap the adapter with nullSafe() to allow null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes all eight names unconditionally; the derived hasReply and formattedDate are left
        // out, so a round trip rebuilds them from reply and createdAt.
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.id));
        writer.name("enduser_name");
        this.stringAdapter.toJson(writer, value_.fullName);
        writer.name("flavor");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.taste));
        writer.name("speed");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.speed));
        writer.name("serving");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.service));
        writer.name("comment");
        this.stringAdapter.toJson(writer, value_.review);
        writer.name("created_at");
        this.dateAdapter.toJson(writer, value_.createdAt);
        writer.name("reply");
        this.stringAdapter.toJson(writer, value_.reply);
        writer.endObject();
    }

    @Override
    public String toString() {
        return FormatUtils.buildToString(28, "GeneratedJsonAdapter(Review)", "toString(...)");
    }
}
