// Stand-in for the remote-logging SDK's settings factory (see logging/core/RemoteLog.kt).
package worker

import logging.core.SdkSettings

object ConfigFactory {
    @JvmStatic fun create(source: Any?, version: String): SdkSettings = SdkSettings().also { it.version = version }
}
