// Bridge: kotlinx.coroutines' launch with default arguments (launch$default: mask 3 = context and
// start left at their defaults) and Flow.collectLatest, under the names the decompiled code uses.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest as collectLatestOf

object BuildersKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, mask: Int): Job {
        val startMode = if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(context ?: EmptyCoroutineContext, startMode, block as suspend CoroutineScope.() -> Unit)
    }
}

suspend fun <T> Flow<T>.collectLatest(action: suspend (T) -> Unit) = this.collectLatestOf(action)
