package com.calteza.ui

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calteza.ui.landing.LandingActivity
import com.google.android.material.navigation.NavigationView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/** The seed customer signed in through boot, on the landing screen, against the backend stand-in. */
abstract class SignedInScreens : StandInScreens() {
    /** Boots with the seed customer's stored refresh token and opens the landing screen it routes to. */
    protected fun signedIn(): LandingActivity {
        val landing = Robolectric.buildActivity(LandingActivity::class.java, signIn()).also { controllers += it }.setup().get()
        // The location-permission screen comes first; the user goes on to home.
        check(idleUntil { landing.findViewById<View>(com.calteza.donersepeti.R.id.home_button) != null })
        landing.findViewById<View>(com.calteza.donersepeti.R.id.home_button)!!.performClick()
        return landing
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
        ?.window?.decorView?.let { find(it, text) }

    protected fun popupText(): String = ShadowDialog.getLatestDialog()?.window?.decorView
        ?.let { texts(it) }.orEmpty().joinToString(" ")

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
