// Stand-in for the two log trees Application plants besides the console (their SDKs are not
// served): kind 1 hands warnings and errors to the remote-logging stand-in, kind 0 errors alone.
package mc

import android.util.Log
import app.logging.Tree
import logging.core.RemoteLog

class FilteredTree(private val kind: Int) : Tree() {
    override fun log(priority: Int, tag: String?, message: String) {
        val least = if (kind == 1) Log.WARN else Log.ERROR
        if (priority >= least) RemoteLog.writer?.write(priority, tag, message)
    }
}
