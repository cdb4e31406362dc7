// Bridge: androidx.core's HtmlCompat.fromHtml(source, FROM_HTML_MODE_LEGACY) under R8's name (j).
package j0;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

public final class o_2 {
    private o_2() {
    }

    public static Spanned j(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
