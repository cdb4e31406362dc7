// Bridge: Kotlin's string-template helpers under an invented name (see stdlibbridge/StringConcat).
package strings;

public final class TextAppender extends stdlibbridge.StringConcat {
}
