// Stand-in for the remote-logging SDK's log writer (see logging/core/RemoteLog.kt): keeps the lines
// in the core's memory, in order, on one thread; at most maxStorageBytes of them.
package k

import java.util.concurrent.ExecutorService
import logging.core.LogCore

class LogWriter(@JvmField val packageName: String, @JvmField val core: LogCore, @JvmField val executor: ExecutorService) {
    fun write(priority: Int, tag: String?, message: String) {
        executor.execute {
            synchronized(core.lines) {
                core.lines.add("$priority $tag $message")
                var size = core.lines.sumOf { it.length.toLong() }
                while (core.maxStorageBytes in 1 until size && core.lines.isNotEmpty()) {
                    size -= core.lines.removeAt(0).length
                }
            }
        }
    }
}
