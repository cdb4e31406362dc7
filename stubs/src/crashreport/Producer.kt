// Stand-in for a part of the remote-logging SDK (see logging/core/RemoteLog.kt).
package crashreport

class Producer(@JvmField val kind: Int)
