// Bridge: Moshi's JsonReader.Options under the name options.JsonOptions (the members are in x2.e_2).
package options;

public class JsonOptions extends x2.e_2 {
    public JsonOptions(String... names) {
        super(names);
    }

    public static JsonOptions of(String... names) {
        return new JsonOptions(names);
    }
}
