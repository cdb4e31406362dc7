/*
 * Runs as a coroutine block that collects the landing view model's state, wrapped by y_2, and
 * passes each value to the fragment's handleLandingState.
 */
package permissionlocation

import com.calteza.ui.permission.location.PermissionLocationFragment
import app.coroutines.o
import app.callbacks.y_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LandingStateCollector(private val fragment: PermissionLocationFragment) : suspend (CoroutineScope) -> Unit {
    /** The launch block the fragment starts: new LandingStateCollector(this, null). */
    constructor(fragment: PermissionLocationFragment, continuation: Continuation<*>?) : this(fragment)

    /**
     * The scope argument is ignored, so launching this object runs the same collection as calling
     * invoke() directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        y_2(fragment.landingViewModel.state).o { fragment.handleLandingState(it) }
    }
}
