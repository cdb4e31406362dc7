// Bridge: kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow) under the
// decompiled name flow.StateFlowAdapter.
package flow

class StateFlowAdapter<T>(val flow: kotlinx.coroutines.flow.StateFlow<T>) :
    kotlinx.coroutines.flow.StateFlow<T> by flow
