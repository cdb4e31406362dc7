/*
 * Combines several flows into arrays of their latest values. One coroutine is launched per input,
 * each calling fetchItem with its index, the shared active counter and the channel. The loop below
 * reads indexed values from that channel into one slot per input, and once every slot holds a
 * value it hands the array to transform after each round of reads.
 */
package app.flow3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

// Marks a slot whose flow has not emitted a value yet.
private val NOT_SET = Any()

@Suppress("UNCHECKED_CAST")
suspend fun <R, T> CoroutineScope.mergeResults(
    inputs: Array<out Flow<T>>,
    arrayPool: () -> Array<T?>?,
    transform: suspend FlowCollector<R>.(Array<T>) -> Unit,
    collector: FlowCollector<R>
) {
    val size = inputs.size
    // With no inputs there is nothing to collect, so nothing is emitted.
    if (size == 0) return
    val array = arrayOfNulls<Any>(size)
    // The sentinel tells "no value yet" apart from a null the flow emitted.
    array.fill(NOT_SET)
    val resultChannel = Channel<IndexedValue<T>>(size)
    val activeFlows = AtomicInteger(inputs.size)
    inputs.forEachIndexed { index, _ ->
        launch {
            inputs.fetchItem(index, activeFlows, resultChannel)
        }
    }

    var remainingItems = array.size
    var epoch: Byte = 1
    val receivedEpochs = ByteArray(size)
    // A closed channel yields null here, which ends the loop.
    var nextItem: IndexedValue<T>? = resultChannel.receiveCatching().getOrNull()
    while (nextItem != null) {
        var item: IndexedValue<T> = nextItem
        // Drain buffered values until a flow repeats within the current epoch
        while (true) {
            val index = item.index
            val currentValue = array[index]
            array[index] = item.value
            if (currentValue === NOT_SET) {
                remainingItems--
            }
            // Each round takes at most one new value per slot: with values for index 0, 1, then 0
            // again, slots 0 and 1 are marked and the second 0 ends the round.
            if (receivedEpochs[index] == epoch) {
                break
            }
            receivedEpochs[index] = epoch
            item = resultChannel.tryReceive().getOrNull() ?: break
        }

        if (remainingItems == 0) {
            // Without a pooled array, transform gets the live array that later rounds overwrite.
            val consumedArray = arrayPool()
            if (consumedArray == null) {
                collector.transform(array as Array<T>)
            } else {
                (array as Array<T?>).copyInto(consumedArray)
                collector.transform(consumedArray as Array<T>)
            }
        }

        // A new epoch makes the previous round's marks stop matching.
        epoch++
        nextItem = resultChannel.receiveCatching().getOrNull()
    }
}
