// Bridge: AndroidX core's HtmlCompat.fromHtml (legacy mode) under an invented name.
package app.text

import android.text.Spanned
import androidx.core.text.HtmlCompat

object HtmlParser {
    @JvmStatic fun fromHtml(text: String): Spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
