// Bridge: androidx.core's HtmlCompat.fromHtml (legacy mode) under the name format.PriceFormatter.format.
package format;

import androidx.core.text.HtmlCompat;

public class PriceFormatter {
    public static CharSequence format(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
