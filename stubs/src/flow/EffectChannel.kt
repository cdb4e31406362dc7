// Bridge: kotlinx.coroutines' MutableSharedFlow under the decompiled name flow.EffectChannel.
package flow

class EffectChannel<T>(private val flow: kotlinx.coroutines.flow.MutableSharedFlow<T>) :
    kotlinx.coroutines.flow.MutableSharedFlow<T> by flow
