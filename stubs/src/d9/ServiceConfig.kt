// Stand-in for the remote-logging SDK's service settings (see logging/core/RemoteLog.kt).
package d9

class ServiceConfig(@JvmField val token: String, @JvmField val mode: Int, @JvmField val url: String)
