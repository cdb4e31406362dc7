/*
 * Suspends while SessionRepository.syncAddress runs, exposed as a module-internal top-level
 * function.
 */
package app.cart2

internal suspend fun runSyncAddress(sessionRepository: SessionRepository) {
    sessionRepository.syncAddress()
}
