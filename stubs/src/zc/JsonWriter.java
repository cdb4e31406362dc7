// Bridge: Moshi's JsonWriter under the name zc.JsonWriter; the members are in zc.a0_2.
package zc;

public class JsonWriter extends zc.a0_2 {
    public JsonWriter(com.squareup.moshi.JsonWriter real) {
        super(real);
    }
}
