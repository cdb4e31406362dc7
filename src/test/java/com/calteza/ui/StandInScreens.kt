package com.calteza.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import com.calteza.Application
import com.calteza.ui.boot.BootActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/** The app's screens against a fresh backend stand-in: the activities a test starts, closed after it. */
abstract class StandInScreens {
    protected val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun freshServer() {
        StubServer.stop()
        System.setProperty("shop.server.url", StubServer.start(0))
    }

    @After
    fun close() = controllers.forEach { it.pause().stop().destroy() }

    protected val app get() = RuntimeEnvironment.getApplication() as Application
    protected val component get() = app.generatedComponent() as AppComponent
    protected val prefs get() = app.getSharedPreferences(AppComponent.PREFERENCES_FILE, Context.MODE_PRIVATE)

    /** Runs the main looper, its clock moving (debounces, delays), until [check] holds. */
    protected fun idleUntil(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next activity the app starts (a landing's notification-permission prompt is passed over), or null. */
    protected fun started(): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?.also { next = it } != null }
        return next
    }

    /** Starts the app at boot with this intent; the intent of the activity that boot routes to. */
    protected fun boot(intent: Intent = Intent(app, BootActivity::class.java)): Intent {
        controllers += Robolectric.buildActivity(BootActivity::class.java, intent).setup()
        return checkNotNull(started())
    }

    /** Boots with the seed customer's stored refresh token, as on a device where she signed in before. */
    protected fun signIn(): Intent {
        prefs.edit().putString("REFRESH_TOKEN", "seed-refresh-ayse").commit()
        return boot()
    }

    /** The first shown view under [root] with exactly this text. */
    protected fun find(root: View?, text: String): View? {
        if (root == null || root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A finger on the text: the nearest clickable view gets the tap. */
    protected fun tap(root: View?, text: String) {
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    companion object {
        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }
}
