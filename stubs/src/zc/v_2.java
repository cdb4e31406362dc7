// Bridge: Moshi's JsonReader under its decompiled name (zc.v_2), wrapping the real reader. R8 names
// beside the real ones: d = beginObject, E = hasNext, l0 = selectName, n0 = skipName,
// o0 = skipValue, m = endObject, h0 = nextString. IOException passes through unchecked, as the
// decompiled adapters declare none.
package zc;

import com.squareup.moshi.JsonReader;

public class v_2 {
    public final JsonReader real;

    public v_2(JsonReader real) {
        this.real = real;
    }

    public static RuntimeException rethrow(Throwable t) {
        return v_2.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }

    public v_2 beginObject() { try { real.beginObject(); return this; } catch (Exception e) { throw rethrow(e); } }
    public v_2 endObject() { try { real.endObject(); return this; } catch (Exception e) { throw rethrow(e); } }
    public boolean hasNext() { try { return real.hasNext(); } catch (Exception e) { throw rethrow(e); } }
    public int selectName(x2.e_2 options) { try { return real.selectName(options.real); } catch (Exception e) { throw rethrow(e); } }
    public void skipName() { try { real.skipName(); } catch (Exception e) { throw rethrow(e); } }
    public void skipValue() { try { real.skipValue(); } catch (Exception e) { throw rethrow(e); } }
    public String nextString() { try { return real.nextString(); } catch (Exception e) { throw rethrow(e); } }
    public String getPath() { return real.getPath(); }

    public v_2 d() { return beginObject(); }
    public boolean E() { return hasNext(); }
    public int l0(x2.e_2 options) { return selectName(options); }
    public void n0() { skipName(); }
    public void o0() { skipValue(); }
    public v_2 m() { return endObject(); }
    public String h0() { return nextString(); }
}
