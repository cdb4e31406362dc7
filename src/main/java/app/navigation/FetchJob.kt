/*
 * Suspending job that returns the profile fetched by the navigator's auth repository.
 */
package app.navigation

import kotlinx.coroutines.CoroutineScope

class FetchJob(
    val owner: Navigator
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.authRepository.fetchProfile()
    }
}
