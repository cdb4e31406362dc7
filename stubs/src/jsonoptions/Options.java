// Bridge: Moshi's JsonReader.Options under the name jsonoptions.Options (the members are in x2.e_2).
package jsonoptions;

public class Options extends x2.e_2 {
    public Options(String... names) {
        super(names);
    }

    public static Options of(String... names) {
        return new Options(names);
    }
}
