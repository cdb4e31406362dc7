// Bridge: Moshi's JsonReader.Options under its decompiled name (x2.e_2; h = of).
package x2;

import com.squareup.moshi.JsonReader;

public class e_2 {
    public final JsonReader.Options real;

    public e_2(String... names) {
        this.real = JsonReader.Options.of(names);
    }

    public static e_2 h(String... names) {
        return new e_2(names);
    }
}
