package worker

import androidx.work.CoroutineWorker

class WorkerDoWorkCoroutine(
    val source: WorkHolder,
    val worker: CoroutineWorker
) {
    /**
     * Every call ends in IllegalStateException, whatever source or worker hold.
     */
    suspend fun invoke(): Unit {
        // The worker supplies no foreground information of its own
        throw IllegalStateException("Not implemented")
    }
}
