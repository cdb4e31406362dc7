// Bridge: Timber's Tree, its planted-tree list and its static entry (AppLogger) under the names the
// decompiled code gives them. LogForest (the project's copy of Timber's Forest) dispatches to the
// trees planted here; ConsoleTree is Timber's DebugTree, writing to android.util.Log.
package app.logging

import android.util.Log

abstract class Tree {
    open fun v(message: String?, vararg args: Any?) = prepare(Log.VERBOSE, message, args)
    open fun d(message: String?, vararg args: Any?) = prepare(Log.DEBUG, message, args)
    open fun d(t: Throwable?) = log(Log.DEBUG, null, Log.getStackTraceString(t))
    fun debug(message: String?, vararg args: Any?) = d(message, *args)
    open fun i(message: String?, vararg args: Any?) = prepare(Log.INFO, message, args)
    open fun w(message: String?, vararg args: Any?) = prepare(Log.WARN, message, args)
    open fun error(t: Throwable?) = log(Log.ERROR, null, Log.getStackTraceString(t))
    /** A message logged at debug level (the wallet error paths log with it). */
    fun log(message: String?) = d(message ?: "")

    private fun prepare(priority: Int, message: String?, args: Array<out Any?>) {
        val text = if (message != null && args.isNotEmpty()) message.format(*args) else message ?: ""
        log(priority, null, text)
    }

    abstract fun log(priority: Int, tag: String?, message: String)
}

typealias PaymentStep = Tree

@Volatile
internal var tarray: Array<Tree> = emptyArray()
internal val loggerTrees = ArrayList<Tree>()

open class ConsoleTree : Tree() {
    override fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag ?: "App", message)
    }
}

class AppLogger {
    companion object {
        @JvmField val forest = LogForest()
        @JvmField val logger: Tree = forest
        /** Timber's Forest under the name PassCodeFragment reads (AppLogger.DEFAULT.error). */
        @JvmField val DEFAULT: Tree = forest

        fun d(message: String?, vararg args: Any?) = forest.d(message, *args)
        fun i(message: String?, vararg args: Any?) = forest.i(message, *args)
        fun info(message: String?) = forest.i(message)
        /** Timber.e(message): each planted tree logs it (the forest's own log only throws). */
        fun e(message: String?) = tarray.forEach { it.log(Log.ERROR, null, message ?: "") }
        fun error(t: Throwable?) = forest.error(t)
        fun log(message: String?) = tarray.forEach { it.log(message) }
    }
}
