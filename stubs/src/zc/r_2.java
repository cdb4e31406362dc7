// Bridge: Moshi's JsonAdapter under its decompiled name (zc.r_2): b = fromJson, f = toJson,
// c = fromJsonValue. It is a real JsonAdapter, so Moshi uses the decompiled adapters directly;
// adapters handed out by zc.i0_2 wrap real ones.
package zc;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public abstract class r_2<T> extends JsonAdapter<T> {
    public abstract T b(v_2 reader);

    public abstract void f(a0_2 writer, T value);

    public T c(Object value) {
        return fromJsonValue(value);
    }

    @Override
    public T fromJson(JsonReader reader) {
        return b(new v_2(reader));
    }

    @Override
    public void toJson(JsonWriter writer, T value) {
        f(new a0_2(writer), value);
    }

    /** A real adapter under the bridge type. */
    static <T> r_2<T> of(JsonAdapter<T> a) {
        return new r_2<T>() {
            @Override public T b(v_2 reader) { try { return a.fromJson(reader.real); } catch (Exception e) { throw v_2.rethrow(e); } }
            @Override public void f(a0_2 writer, T value) { try { a.toJson(writer.real, value); } catch (Exception e) { throw v_2.rethrow(e); } }
        };
    }
}
