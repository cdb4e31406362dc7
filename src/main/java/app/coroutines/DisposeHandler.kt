/*
 * Turns a job's cancellation into an exceptional resume of the continuation it holds. When the
 * continuation is reusable, it first works with its delegate's reusable slot through a
 * compare-and-set retry loop. A claimed continuation then only receives the cause and is not
 * resumed here.
 */
package app.coroutines

class DisposeHandler(
    val continuation: CancellableContinuationImpl<*>
) : CancelHandler() {
    /**
     * Invoking the handler directly takes the same path as a cancellation notice.
     */
    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }

    override fun onCancellation(cause: Throwable?) {
        val continuationCause = continuation.prepareCancellation(job)
        if (continuation.isReusable()) {
            val delegate = continuation.delegate as DispatchedContinuation<*>
            // A claimed reusable continuation takes the cause and is cancelled later;
            // any other state is cleared before cancelling right away.
            var loop = true
            while (loop) {
                val currentState = DispatchedContinuation.reusableCancellableContinuation.get(delegate)
                when (currentState) {
                    REUSABLE_CLAIMED -> {
                        val casSuccess = DispatchedContinuation.reusableCancellableContinuation.compareAndSet(delegate, REUSABLE_CLAIMED, continuationCause)
                        if (casSuccess) {
                            return
                        }
                    }
                    is Throwable -> {
                        // A cause is already stored in the slot, so this call neither overwrites
                        // it nor resumes the continuation.
                        return
                    }
                    else -> {
                        // A failed compare-and-set means the slot changed meanwhile, so the loop
                        // rereads it and tries again.
                        val casSuccess = DispatchedContinuation.reusableCancellableContinuation.compareAndSet(delegate, currentState, null)
                        if (casSuccess) {
                            loop = false
                        }
                    }
                }
            }
        }
        continuation.resumeWithException(continuationCause)
        // Cleanup runs only after the resume, and only for a continuation that is not reusable.
        if (!continuation.isReusable()) continuation.cleanup()
    }
}
