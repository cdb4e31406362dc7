// Bridge: kotlinx.coroutines' Flow.collect (o) and MutableSharedFlow.asSharedFlow (Q) under R8's
// names, imported as app.coroutines.o / app.coroutines.Q by the decompiled collectors.
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

suspend fun <T> Flow<T>.o(action: suspend (T) -> Unit) = collect { action(it) }

fun <T> MutableSharedFlow<T>.Q(): SharedFlow<T> = asSharedFlow()
