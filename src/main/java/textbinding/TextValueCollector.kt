/*
 * Emits the EditText's current text to the collector once, without watching later changes.
 */
package textbinding

import android.widget.EditText
import kotlinx.coroutines.flow.FlowCollector

class TextValueCollector(
    val editText: EditText
) {
    suspend fun invoke(sink: FlowCollector<CharSequence?>): Unit {
        val text = editText.text
        sink.emit(text)
    }
}
