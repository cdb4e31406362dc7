// Bridge: Kotlin's string-template helpers (members in stdlibbridge.StringConcat) under the name
// app.text.Strings (a data class's toString tail).
package app.text;

public final class Strings extends stdlibbridge.StringConcat {
}
