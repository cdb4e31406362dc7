// Bridge: R8 outlines of a data class's toString tail under the name text.TextAppender
// (members in helper.ViewModelHelper).
package text;

public class TextAppender extends helper.ViewModelHelper {
}
