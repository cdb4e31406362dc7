package com.calteza.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.di.AppComponent
import com.calteza.Application
import com.calteza.ui.boot.BootActivity
import com.calteza.ui.landing.LandingActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The seed customer signed in through boot, on the landing screen, against the backend stand-in. */
abstract class SignedInScreens {
    private val controllers = ArrayList<ActivityController<*>>()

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

    protected fun idleUntil(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Boots with the seed customer's stored refresh token and opens the landing screen it routes to. */
    protected fun signedIn(): LandingActivity {
        prefs.edit().putString("REFRESH_TOKEN", "seed-refresh-ayse").commit()
        val next = boot(Intent(app, BootActivity::class.java))
        val landing = Robolectric.buildActivity(LandingActivity::class.java, next).also { controllers += it }.setup().get()
        // The location-permission screen comes first; the user goes on to home.
        check(idleUntil { landing.findViewById<View>(com.calteza.donersepeti.R.id.home_button) != null })
        landing.findViewById<View>(com.calteza.donersepeti.R.id.home_button)!!.performClick()
        return landing
    }

    /** Starts the app at boot with this intent; the intent of the activity that boot routes to. */
    protected fun boot(intent: Intent): Intent {
        controllers += Robolectric.buildActivity(BootActivity::class.java, intent).setup()
        var next: Intent? = null
        // (a landing's notification-permission prompt is passed over)
        check(idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?.also { next = it } != null })
        return next!!
    }

    /** A drawer item, chosen as the user does; waits for its destination. */
    protected fun LandingActivity.drawer(item: Int, destination: Int) {
        findViewById<NavigationView>(com.calteza.donersepeti.R.id.nav_view)!!.menu.performIdentifierAction(item, 0)
        check(idleUntil { getNavController().currentDestination?.id == destination })
    }

    protected fun LandingActivity.at(destination: Int) = idleUntil { getNavController().currentDestination?.id == destination }

    /** The dialog of the dialog destination shown in the landing's navigation host. */
    protected fun LandingActivity.sheet(): Dialog? = (supportFragmentManager.primaryNavigationFragment
        ?.childFragmentManager?.fragments?.lastOrNull { it is DialogFragment } as DialogFragment?)?.dialog

    /** The button with this text in the popup on top. */
    protected fun popupButton(text: String): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.window?.decorView?.let { find(it) { v -> v is TextView && v.text.toString() == text } }

    protected fun popupText(): String = ShadowDialog.getLatestDialog()?.window?.decorView
        ?.let { texts(it) }.orEmpty().joinToString(" ")

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }
}
