// Bridge: kotlinx.coroutines' mapLatest (ChannelFlowTransformLatest: block, upstream, context,
// capacity, overflow) under the name the decompiled SearchLookupView gives it.
package flowops

import flows.BlockFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

@OptIn(ExperimentalCoroutinesApi::class)
class MergedFlow(block: BlockFlow, upstream: Flow<Any?>, context: CoroutineContext, capacity: Int, overflow: Int) :
    Flow<Any?> by upstream.mapLatest({ block.apply(it) }).buffer(capacity).flowOn(context)
