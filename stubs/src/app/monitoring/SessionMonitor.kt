// Stand-in: a session-monitoring SDK's entry (not served here). Nothing starts it in this build,
// so isInitialized() stays false and tasks given to it only run when someone has started it.
package app.monitoring

import java.util.concurrent.Executors

class SessionMonitor private constructor() {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(task: Runnable) {
        executor.execute(task)
    }

    companion object {
        private var started: SessionMonitor? = null

        @JvmStatic
        fun isInitialized(): Boolean = started != null

        @JvmStatic
        val instance: SessionMonitor get() = started ?: SessionMonitor().also { started = it }
    }
}
