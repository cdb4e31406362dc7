// Stand-in for a part of the remote-logging SDK (see logging/core/RemoteLog.kt).
package app.core

class SdkFactory(@JvmField val kind: Int)
