// Bridge: Moshi's JsonReader.Options under the name json.ReaderOptions (the members are in x2.e_2).
package json;

public class ReaderOptions extends x2.e_2 {
    public ReaderOptions(String... names) {
        super(names);
    }

    public static ReaderOptions of(String... names) {
        return new ReaderOptions(names);
    }
}
