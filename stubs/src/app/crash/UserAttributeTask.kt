// Stand-in: the session-monitoring SDK's task that sets one user attribute (kind 5) on the session;
// the attributes are kept in memory.
package app.crash

class UserAttributeTask(private val kind: Int, private val key: String, private val value: String) : Runnable {
    override fun run() {
        attributes[key] = value
    }

    companion object {
        @JvmField val attributes = java.util.concurrent.ConcurrentHashMap<String, String>()
    }
}
