/*
 * Feeds an EditText's text changes into a callback flow. It registers a TextWatcherAdapter tied to
 * the producer scope on the main thread and keeps it until the flow closes, then removes it.
 */
package textbinding

import android.widget.EditText
import app.tasks.ConfigFlag
import app.widget.TextWatcherAdapter
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class TextChangeCollector(
    val editText: EditText
) {
    suspend fun invoke(flow: ProducerScope<CharSequence?>): Unit {
        ConfigFlag.assertMainThread("Must be called on the main application thread")
        val watcher =
            TextWatcherAdapter(flow, 2)
        editText.addTextChangedListener(watcher)
        flow.awaitClose { editText.removeTextChangedListener(watcher) }
    }
}
