// Bridge: Moshi's JsonWriter under the name moshi.JsonWriter; the members are in zc.a0_2.
package moshi;

public class JsonWriter extends zc.a0_2 {
    public JsonWriter(com.squareup.moshi.JsonWriter real) {
        super(real);
    }
}
