// Bridge: Moshi's JsonReader under the name zc.JsonReader; the members are in zc.v_2.
package zc;

public class JsonReader extends zc.v_2 {
    public JsonReader(com.squareup.moshi.JsonReader real) {
        super(real);
    }
}
