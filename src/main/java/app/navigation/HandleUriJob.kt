/*
 * Suspending job that passes its URI to the navigator's auth repository when invoked.
 */
package app.navigation

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class HandleUriJob(val owner: Navigator, val uri: Uri) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.authRepository.handleUri(uri)
    }
}
