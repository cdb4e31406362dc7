// Stand-ins for two calls of an SDK that is not served here: a console logger of the
// remote-logging SDK and a report SDK's start-up call, which has nothing to set up on this machine.
package r7

import android.content.Context
import android.util.Log

object ConsoleLog {
    @JvmStatic fun warn(tag: String, message: String) { Log.w(tag, message) }
}

object ReportInitializer {
    @JvmStatic fun init(context: Context) {}
}
