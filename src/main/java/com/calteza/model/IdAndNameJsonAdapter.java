/*
 * Converts IdAndName to and from a JSON object with the keys id, name and selected, where name
 * fills the title property. id and name are required and may not be null; selected is optional.
 * fromJson clears bit 2 of a mask when selected is present. After the object closes, it calls
 * either the plain constructor or, if selected was absent, the cached reflective constructor so
 * IdAndName applies its default. toJson writes the three keys back in that order.
 */
package com.calteza.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import format.FormatUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class IdAndNameJsonAdapter extends JsonAdapter<IdAndName> {
    public final JsonAdapter<Integer> idAdapter;
    public final Options options;
    public final JsonAdapter<Boolean> selectedAdapter;
    public final JsonAdapter<String> titleAdapter;
    public volatile Constructor<IdAndName> constructorRef;

    public IdAndNameJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("id", "name", "selected");
        // The primitive int and boolean adapters match the id and selected constructor parameters.
        this.idAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "id");
        this.titleAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "title");
        this.selectedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "selected");
    }

    @Override
    public final IdAndName fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            // Starts with every bit set; only bit 2 (value 4), the position of selected in the
            // constructor, is ever cleared.
            int i = -1;
            Integer id = null;
            String title = null;
            // Used only when selected is missing, in which case bit 2 stays set and the
            // constructor ignores this value.
            Boolean selected = false;
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        id = this.idAdapter.fromJson(reader);
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader);
                        }
                        break;
                    case 1:
                        // Read into a temporary so that title is only ever assigned a non-null
                        // value.
                        String readTitle = this.titleAdapter.fromJson(reader);
                        if (readTitle != null) {
                            title = readTitle;
                        } else {
                            throw Util.unexpectedNull("title", "name", reader);
                        }
                        break;
                    case 2:
                        selected = this.selectedAdapter.fromJson(reader);
                        if (selected != null) {
                            i &= -5;
                        } else {
                            throw Util.unexpectedNull("selected", "selected", reader);
                        }
                        break;
                }
            }
            reader.endObject();
            // A cleared bit 2 in i means "selected" was read, so the default is not needed
            if (i == -5) {
                // id is checked before title, so a payload lacking both reports id.
                if (id != null) {
                    int intValue = id.intValue();
                    if (title != null) {
                        return new IdAndName(title, intValue, selected.booleanValue());
                    }
                    throw Util.missingProperty("title", "name", reader);
                }
                throw Util.missingProperty("id", "id", reader);
            }
            Constructor<IdAndName> constructor = this.constructorRef;
            if (constructor == null) {
                // Synthetic default constructor: title, id, selected, then the int mask and the
                // marker.
                Constructor<IdAndName> declaredConstructor = IdAndName.class.getDeclaredConstructor(new Class[]{String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = declaredConstructor;
                Intrinsics.checkNotNullExpressionValue(declaredConstructor, "also(...)");
                constructor = declaredConstructor;
            }
            Object[] args = new Object[5];
            if (id != null) {
                // Arguments are placed by constructor position, not key order: title goes in slot
                // 0 and id in slot 1.
                args[1] = Integer.valueOf(id.intValue());
                if (title != null) {
                    args[0] = title;
                    args[2] = selected;
                    // Example: {"id":3,"name":"A"} leaves i = -1, so bit 2 is set and IdAndName's
                    // default for selected replaces the false in slot 2.
                    args[3] = Integer.valueOf(i);
                    args[4] = null;
                    IdAndName idAndName = constructor.newInstance(args);
                    Intrinsics.checkNotNullExpressionValue(idAndName, "newInstance(...)");
                    return idAndName;
                }
                throw Util.missingProperty("title", "name", reader);
            }
            throw Util.missingProperty("id", "id", reader);
        } catch (Throwable thrown) {
            // Rethrows reflection failures and missing or null property errors unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * id and selected are primitives and are boxed for their adapters; title is written through
     * the same adapter used to read it.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, IdAndName idAndName) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (idAndName != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, Integer.valueOf(idAndName.id));
            jsonWriter.name("name");
            this.titleAdapter.toJson(jsonWriter, idAndName.title);
            jsonWriter.name("selected");
            this.selectedAdapter.toJson(jsonWriter, Boolean.valueOf(idAndName.selected));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return FormatUtils.format(31, "GeneratedJsonAdapter(IdAndName)", "toString(...)");
    }

    // Rethrows reflection and I/O failures unchanged, without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
