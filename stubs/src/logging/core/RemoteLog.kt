// Stand-in for the remote-logging SDK (Bugfender), whose Android package is not served here.
// Application.onCreate writes the SDK's setup out inline under these invented names; this keeps
// that setup running on this machine: log lines go to a single-thread writer and stay on the
// device, nothing is sent to the SDK's dashboard.
package logging.core

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object RemoteLog {
    @JvmField var writer: k.LogWriter? = null
    @JvmField var core: LogCore? = null
    @JvmField var initFlag = true

    /** The SDK runs in the app's own process only. */
    @JvmStatic fun canStart(context: Context): Boolean = context.applicationContext != null

    @JvmStatic fun isReady(): Boolean = writer != null && core != null
}

class LongHolder { @JvmField var value = 0L }

class ValueHolder(@JvmField val producer: Any?)

class SdkComponent @JvmOverloads constructor(@JvmField val source: Any? = null, @JvmField val kind: Int = 0)

class SdkSettings {
    @JvmField var preferences: SharedPreferences? = null
    @JvmField var component: SdkComponent? = null
    @JvmField var context: Context? = null
    @JvmField var version: String? = null
}

class SettingsSource(@JvmField val settings: SdkSettings)

class SdkEnvironment(
    @JvmField val context: Context, vararg parts: Any?
) { @JvmField val parts: List<Any?> = parts.toList() }

class LogCore(
    @JvmField val environment: SdkEnvironment,
    @JvmField val timestamp: LongHolder,
    @JvmField val settingsSource: SettingsSource,
    vararg parts: Any?
) {
    @JvmField val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @JvmField var maxStorageBytes = 0L
    @JvmField val lines = ArrayList<String>()
}

/** Start-up task of the SDK: marks the session start in the core's timestamp. */
class CoreTask(@JvmField val core: LogCore, @JvmField val kind: Int) : Runnable {
    override fun run() {
        core.timestamp.value = System.currentTimeMillis()
    }
}
