// Bridge: kotlinx.coroutines flow operators under the names of the inlined copies the decompiled
// SearchLookupView builds its query flow from: WrappedFlow (the text-changes flow as is),
// ValueFlow (debounce result), BlockFlow (mapLatest's transform block), TransformFlow (onEach),
// CollectAction (launchIn's collect block) and FlowDefaults (Channel.BUFFERED).
package flows

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/** The upstream flow, unchanged. */
class WrappedFlow<T>(flow: Flow<T>) : Flow<T> by flow

/** A flow returned by an operator (TextBindingAdapter.debounce). */
class ValueFlow<T>(flow: Flow<T>) : Flow<T> by flow

/** The transform of a mapLatest: a suspend (T) -> R lambda. */
class BlockFlow(@JvmField val transform: Any, continuation: Continuation<*>?, arity: Int) {
    @Suppress("UNCHECKED_CAST")
    suspend fun apply(value: Any?): Any? = (transform as suspend (Any?) -> Any?)(value)
}

/** flow.onEach(action), action being a suspend (T) -> Unit lambda. */
@Suppress("UNCHECKED_CAST")
class TransformFlow(upstream: Flow<Any?>, action: Any, mode: Int) :
    Flow<Any?> by upstream.onEach(action as suspend (Any?) -> Unit)

/** The block launchIn starts: collects the flow. */
class CollectAction(private val flow: Flow<*>, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}

object FlowDefaults {
    @JvmField
    val mode: Int = Channel.BUFFERED
}
