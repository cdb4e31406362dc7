// Bridge: Moshi's JsonWriter under its decompiled name (zc.a0_2), wrapping the real writer.
// R8 names beside the real ones: d = beginObject, w = name, j = endObject, e0 = value(String).
package zc;

import com.squareup.moshi.JsonWriter;

public class a0_2 {
    public final JsonWriter real;

    public a0_2(JsonWriter real) {
        this.real = real;
    }

    public a0_2 beginObject() { try { real.beginObject(); return this; } catch (Exception e) { throw v_2.rethrow(e); } }
    public a0_2 endObject() { try { real.endObject(); return this; } catch (Exception e) { throw v_2.rethrow(e); } }
    public a0_2 name(String name) { try { real.name(name); return this; } catch (Exception e) { throw v_2.rethrow(e); } }
    public a0_2 value(String value) { try { real.value(value); return this; } catch (Exception e) { throw v_2.rethrow(e); } }

    public a0_2 d() { return beginObject(); }
    public a0_2 w(String name) { return name(name); }
    public a0_2 j() { return endObject(); }
    public a0_2 e0(String value) { return value(value); }
}
