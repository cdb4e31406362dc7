/*
 * Runs the worker's doWork and settles its future with the result on success. If doWork throws,
 * the thrown Throwable is set as the future's exception.
 */
package worker

import androidx.work.CoroutineWorker

class WorkerForegroundCoroutine(
    val worker: CoroutineWorker
) {
    suspend fun invoke(): Unit {
        try {
            var result = worker.doWork()
            worker.future.set(result)
        } catch (throwable: Throwable) {
            worker.future.setException(throwable)
        }
    }
}
