/*
 * Drives the signed-in landing activity through the profile, help and account screens. It checks
 * the views and what the stub server, shared preferences and the session repository hold
 * afterwards. profile() signs in, opens the profile from the drawer and waits for the customer's
 * full name, so every test starts with profile data loaded. Moves inside the landing navigation
 * graph are checked with at() and back presses, and rows that start other activities are checked
 * with started(). Confirmation dialogs are found through popupButton and popupText.
 */
package com.calteza.ui.profile

import android.view.View
import android.widget.TextView
import com.calteza.donersepeti.R
import com.calteza.ui.SignedInScreens
import com.calteza.ui.address.AddressActivity
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.onboarding.OnBoardingActivity
import com.calteza.ui.payment.PaymentActivity
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Profile, sign out, help and account deletion through the real landing screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest : SignedInScreens() {
    /**
     * check turns a timed-out wait into an IllegalStateException before any test step runs.
     */
    private fun profile(): LandingActivity = signedIn().apply {
        drawer(R.id.drawer_profile, R.id.nav_profile)
        check(idleUntil { findViewById<TextView>(R.id.full_name_text)?.text?.toString() == "Ayşe Yılmaz" })
    }

    private fun LandingActivity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Reads the showRejectedList argument before going back. Bundle.getBoolean gives false when
     * the key is absent, and the result is null only when there is no back stack entry or no
     * arguments. The favourites and rejected rows both reach nav_favorites and differ only in this
     * flag.
     */
    private fun LandingActivity.opensAndBack(button: Int, destination: Int): Boolean? {
        tap(button)
        check(at(destination))
        val showRejected = getNavController().currentBackStackEntry?.arguments?.getBoolean("showRejectedList")
        // Back must return to the profile, so each row can be tried in turn from the same screen.
        onBackPressedDispatcher.onBackPressed()
        check(at(R.id.nav_profile))
        return showRejected
    }

    @Test
    fun theProfileShowsTheCustomerAndItsRowsOpenTheirScreens() {
        val activity = profile()
        assertEquals("ayse@example.com", activity.findViewById<TextView>(R.id.email_text)!!.text.toString())
        assertEquals("5321234567", activity.findViewById<TextView>(R.id.phone_text)!!.text.toString())
        activity.tap(R.id.addresses_button)
        assertEquals(AddressActivity::class.java.name, started()?.component?.className)
        activity.tap(R.id.payment_methods_button)
        assertEquals(PaymentActivity::class.java.name, started()?.component?.className)
        // The result is ignored here because only the favourites destination is told apart by the
        // flag.
        activity.opensAndBack(R.id.latest_orders_button, R.id.nav_order_list)
        activity.opensAndBack(R.id.help_button, R.id.nav_help)
        // The settings say "general": the favourites and rejected rows show and open their lists.
        assertEquals(false, activity.opensAndBack(R.id.favorites_button, R.id.nav_favorites))
        assertEquals(true, activity.opensAndBack(R.id.rejected_button, R.id.nav_favorites))
    }

    @Test
    fun theFavouriteAndRejectedRowsShowOnlyWhenTheSettingsSayGeneral() {
        // Set before profile(), so the profile loads with the setting false.
        StubServer.store.settings["general"] = false
        val activity = profile()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.favorites_button)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rejected_button)!!.visibility)
    }

    @Test
    fun signingOutAsksFirstThenClearsTheSessionButKeepsThePushTokenAndOpensOnboarding() {
        val activity = profile()
        // The value from a() is matched against the stub server's device_id entries, so the device
        // must be registered before sign-out.
        val pushToken = FirebaseMessaging.getInstance().a()
        assertTrue(idleUntil { StubServer.store.devices.any { it["device_id"] == pushToken } })
        activity.tap(R.id.exit_button)
        assertTrue(idleUntil { popupButton("Evet") != null })
        assertTrue(popupText().contains("Çıkış yapmak istediğinize emin misiniz?"))
        popupButton("Evet")!!.performClick()
        assertEquals(OnBoardingActivity::class.java.name, started()?.component?.className)

        // Sign-out must leave neither stored token behind.
        assertNull(prefs.getString("ACCESS_TOKEN", null))
        assertNull(prefs.getString("REFRESH_TOKEN", null))
        assertNull(component.sessionRepositoryProvider.get().customer)
        assertNull(component.sessionRepositoryProvider.get().addressState.value)
        // What the session keeps: the device's push token (still registered) and the stored settings.
        assertEquals(pushToken, FirebaseMessaging.getInstance().a())
        assertTrue(StubServer.store.devices.any { it["device_id"] == pushToken })
        // The settings store is read once with runBlocking, and its settings must still hold the
        // general key.
        assertTrue(runBlocking { component.settingsStore.data.first() }.settings.contains("general"))
    }

    @Test
    fun helpTopicsShowTheirTextsAndDeletingTheAccountTakesTwoConfirmationsThenSignsOut() {
        val activity = profile()
        activity.tap(R.id.help_button)
        check(activity.at(R.id.nav_help))
        activity.tap(R.id.about_button)
        assertTrue(idleUntil { popupText().contains("Dönerci, semtindeki restoranlardan sipariş vermeni sağlar.") })
        activity.tap(R.id.privacy_button)
        assertTrue(idleUntil { popupText().contains("Gizlilik: kişisel verilerin") })

        activity.tap(R.id.delete_button)
        assertTrue(idleUntil { popupButton("Hesabı Sil") != null })
        popupButton("Hesabı Sil")!!.performClick()
        assertTrue(idleUntil { popupButton("Devam Et") != null })
        // After the first confirmation the customer still exists; only the second one deletes it.
        assertTrue(StubServer.store.customer(1) != null)
        popupButton("Devam Et")!!.performClick()
        assertTrue(idleUntil { StubServer.store.customer(1) == null })
        assertTrue(idleUntil { popupText().contains("Hesabınız silindi.") })
        // The refresh token is already gone before Tamam is tapped.
        assertNull(prefs.getString("REFRESH_TOKEN", null))
        popupButton("Tamam")!!.performClick()
        assertEquals(OnBoardingActivity::class.java.name, started()?.component?.className)
    }
}
