/*
 * Reads and writes Neighborhood as a JSON object with "id", "name" (the title) and an optional
 * "townname" (the town). id and title must be present and non-null, while townname may be absent
 * or null. When townname appeared, the public constructor is called. Otherwise a constructor that
 * takes a mask and a marker is found through reflection and cached. Any failure while reading is
 * rethrown as the original throwable.
 */
package com.calteza.model.address;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.util.Set;

import kotlin.collections.SetsKt;

import text.FormatUtils;

public final class NeighborhoodJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<String> townNameAdapter;

    /**
     * Cached after the first read that lacked townname; volatile so the stored reference is
     * visible to other threads.
     */
    public volatile Constructor<Neighborhood> constructorRef;

    public NeighborhoodJsonAdapter(Moshi moshi) {
        super();
        // Indexes 0, 1 and 2 select id, title and town in fromJson.
        this.options = JsonReader.Options.of("id", "name", "townname");
        Set<Annotation> emptySet = SetsKt.emptySet();
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "title");
        // The town value gets its own String adapter field, separate from the title's.
        this.townNameAdapter = moshi.adapter(String.class, emptySet, "town");
    }

    @Override
    public final Object fromJson(JsonReader reader) {
        try {
            Integer id = null;
            reader.beginObject();
            // Bit 2 is cleared once the optional town name was read.
            int mask = -1;
            String title = null;
            String town = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    JsonAdapter<String> jsonAdapter = this.stringAdapter;
                    if (index == 0) {
                        id = this.intAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                    } else if (index == 1) {
                        title = jsonAdapter.fromJson(reader);
                        if (title == null) {
                            throw Util.unexpectedNull("title", "name", reader);
                        }
                    } else if (index == 2) {
                        town = this.townNameAdapter.fromJson(reader);
                        // The mask is assigned rather than and-ed, so reading townname always
                        // leaves -5, which is -1 with bit 2 cleared. A JSON null here is accepted
                        // and still counts as present.
                        mask = -5;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            Neighborhood neighborhood;
            // Both branches check the required members after the object is consumed, id before
            // title, so an object missing both reports id.
            if (mask == -5) {
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                int idValue = id.intValue();
                if (title == null) {
                    throw Util.missingProperty("title", "name", reader);
                }
                neighborhood = new Neighborhood(title, idValue, town);
            } else {
                Constructor<Neighborhood> constructor = this.constructorRef;
                if (constructor == null) {
                    // The parameters are title, the int id, town, then the int mask and the marker
                    // class. This order differs from the JSON key order.
                    constructor = Neighborhood.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                    this.constructorRef = constructor;
                }
                if (id == null) {
                    throw Util.missingProperty("id", "id", reader);
                }
                int idValue = id.intValue();
                if (title == null) {
                    throw Util.missingProperty("title", "name", reader);
                }
                // On this branch the mask is still -1, because townname never appeared.
                neighborhood = constructor.newInstance(title, idValue, town, Integer.valueOf(mask), null);
            }
            return neighborhood;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        Neighborhood neighborhood = (Neighborhood) obj;
        if (neighborhood == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.intAdapter.toJson(writer, Integer.valueOf(neighborhood.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, neighborhood.title);
        writer.name("townname");
        // town is written even when it is null, passed to its adapter as it is.
        this.townNameAdapter.toJson(writer, neighborhood.town);
        writer.endObject();
    }

    public final String toString() {
        return FormatUtils.buildString(34, "GeneratedJsonAdapter(Neighborhood)", "toString(...)");
    }

    // Rethrows checked exceptions (I/O, reflection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
