// Bridge: the Kotlin string-template helpers (StringBuilder appends that end a toString()) that R8
// merged into classes under many invented names; each of those names extends this class.
package stdlibbridge;

public class StringConcat {
    protected StringConcat() {
    }

    private static String join(StringBuilder builder, Object value, String tail) {
        return builder.append(value).append(tail).toString();
    }

    public static String append(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendAndBuild(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendAndClose(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendClosing(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendField(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendLast(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendParts(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendTail(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendToString(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String appendValue(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String build(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String concat(StringBuilder b, Object v, String t) { return join(b, v, t); }
    public static String o(StringBuilder b, Object v, String t) { return join(b, v, t); }

    public static String formatMessage(String head, Object value) { return head + value; }
    public static String concatMessage(String head, Object value) { return head + value; }
}
