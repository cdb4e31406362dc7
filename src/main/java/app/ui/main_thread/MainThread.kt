/*
 * Main-thread helpers: on first access the object builds a handler for the main looper and wraps
 * it. Any failure during that build is discarded. createMainHandler picks how the handler is made
 * from the API level.
 */
package app.ui.main_thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThread {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any Throwable raised while creating the handler, including reflection errors, is caught
        // and turns the value into null.
        val dispatcher = try {
            MainHandler(createMainHandler(Looper.getMainLooper()))
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the static createAsync factory is looked up reflectively and invoked
            // with a null receiver.
            val createAsyncMethod =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsyncMethod.invoke(null, looper) as Handler
        } else {
            try {
                val createAsyncMethod = Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                // Passing true as the async flag of the three-argument constructor; if that
                // constructor is absent, a plain handler on the same looper is returned.
                createAsyncMethod.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
