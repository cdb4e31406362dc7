/*
 * Suspending job that forwards its stored URI and input event to the navigator's auth repository,
 * ignoring the scope it receives.
 */
package app.navigation

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope

class HandleInputEventJob(
    val owner: Navigator,
    val uri: Uri,
    val event: InputEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.authRepository.handleInputEvent(uri, event)
    }
}
