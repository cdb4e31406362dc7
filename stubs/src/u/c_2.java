// Bridge: the string concatenation helper R8 made of the generated toString()s
// (builder.append(value).append(suffix).toString()) under its name for it.
package u;

public final class c_2 {
    private c_2() {
    }

    public static String b(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
