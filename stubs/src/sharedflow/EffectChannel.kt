// Bridge: kotlinx.coroutines' MutableSharedFlow under the decompiled name sharedflow.EffectChannel.
package sharedflow

class EffectChannel<T>(private val flow: kotlinx.coroutines.flow.MutableSharedFlow<T>) :
    kotlinx.coroutines.flow.MutableSharedFlow<T> by flow
