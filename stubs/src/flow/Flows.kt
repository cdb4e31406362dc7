// Bridge: kotlinx.coroutines' MutableStateFlow(value) and MutableSharedFlow$default factories under
// the name flow.Flows (typed as the decompiled code's StateHolder / EffectChannel wrappers).
package flow

object Flows {
    @JvmStatic fun <T> mutableStateFlow(value: T): StateHolder<T> = StateHolder(value)

    @JvmStatic fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, mask: Int): EffectChannel<T> =
        FlowKt.MutableSharedFlow(replay, extraBufferCapacity, mask)
}
