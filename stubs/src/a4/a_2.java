// Bridge: R8's outline of a data class's toString tail (builder.append(value).append(suffix)
// .toString()) under its obfuscated name; hands on to helper.ViewModelHelper.
package a4;

public class a_2 extends helper.ViewModelHelper {
    public static String o(StringBuilder builder, Object value, String suffix) {
        return appendAndBuild(builder, value, suffix);
    }
}
