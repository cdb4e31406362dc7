// Bridge: lifecycle-runtime-ktx's LifecycleOwner.repeatOnLifecycle(STARTED) { } under the name
// util.repeatOnLifecycle.
package util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.repeatOnLifecycle as repeatOnLifecycleState

/**
 * Fixed STARTED; the library's takes a state.
 */
suspend fun LifecycleOwner.repeatOnLifecycle(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycleState(Lifecycle.State.STARTED, block)
