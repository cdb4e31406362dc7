// Bridge: Moshi's JsonReader under the name moshi.JsonReader; the members are in zc.v_2.
package moshi;

public class JsonReader extends zc.v_2 {
    public JsonReader(com.squareup.moshi.JsonReader real) {
        super(real);
    }

    /** Moshi's JsonReader.Options, as JsonReader.Options.of(...). */
    public static class Options extends x2.e_2 {
        public Options(String... names) {
            super(names);
        }

        public static Options of(String... names) {
            return new Options(names);
        }
    }
}
