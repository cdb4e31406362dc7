// Bridge: Moshi's JsonAdapter under the name zc.JsonAdapter, reading and writing through the
// zc.JsonReader/JsonWriter bridges. It is a real JsonAdapter, so Moshi uses the subclasses directly.
package zc;

public abstract class JsonAdapter<T> extends com.squareup.moshi.JsonAdapter<T> {
    public abstract T fromJson(JsonReader reader);

    public abstract void toJson(JsonWriter writer, T value);

    @Override
    public T fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        return fromJson(new JsonReader(reader));
    }

    @Override
    public void toJson(com.squareup.moshi.JsonWriter writer, T value) throws java.io.IOException {
        toJson(new JsonWriter(writer), value);
    }

    /** A real adapter under the bridge type. */
    static <T> JsonAdapter<T> of(com.squareup.moshi.JsonAdapter<T> real) {
        return new JsonAdapter<T>() {
            @Override public T fromJson(JsonReader reader) { try { return real.fromJson(reader.real); } catch (java.io.IOException e) { throw zc.v_2.rethrow(e); } }
            @Override public void toJson(JsonWriter writer, T value) { try { real.toJson(writer.real, value); } catch (java.io.IOException e) { throw zc.v_2.rethrow(e); } }
        };
    }
}
