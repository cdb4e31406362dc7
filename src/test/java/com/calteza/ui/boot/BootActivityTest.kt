/*
 * Checks where BootActivity sends the user, with the data held by StubServer. A new user goes to
 * onboarding. Skipped onboarding with no token goes to landing. A valid refresh token goes to
 * landing with an access token stored. A bad token shows the error panel, and retry then routes
 * again. Helpers write the refresh token and the skip flag before launch, because boot reads them
 * on start. nextStarted takes the class name from StandInScreens.started, which waits until an
 * activity is started or its time runs out.
 */
package com.calteza.ui.boot

import android.view.View
import com.calteza.donersepeti.R
import com.calteza.ui.StandInScreens
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The boot job through the real BootActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BootActivityTest : StandInScreens() {
    /**
     * commit() writes synchronously, so the token is there when boot reads it.
     */
    private fun storeRefreshToken(token: String) = prefs.edit().putString("REFRESH_TOKEN", token).commit()

    /**
     * runBlocking waits until the settings store has applied the update before the test goes on to
     * launch.
     */
    private fun skipOnboarding() = runBlocking {
        component.settingsStore.updateData { it.toBuilder().setSkipOnBoarding(true).build() }
    }

    /**
     * Built without an intent, so Robolectric gives the activity a default one.
     */
    private fun launch(): BootActivity = Robolectric.buildActivity(BootActivity::class.java).also { controllers += it }.setup().get()

    /** The activity that boot starts next (or null when the time is up). */
    private fun nextStarted(): String? = started()?.component?.className

    @Test
    fun showsItsBootLayoutAndRoutesANewUserToOnboarding() {
        val activity = launch()
        assertNotNull(activity.findViewById(R.id.button_retry))
        assertEquals(OnBoardingActivity::class.java.name, nextStarted())
    }

    @Test
    fun noTokenWithOnboardingSkippedGoesToLanding() {
        skipOnboarding()
        launch()
        assertEquals(LandingActivity::class.java.name, nextStarted())
    }

    @Test
    fun seededRefreshTokenRefreshesLoadsTheCustomerAndLands() {
        storeRefreshToken(SEED_REFRESH_TOKEN)
        launch()
        assertEquals(LandingActivity::class.java.name, nextStarted())
        val session = component.sessionRepositoryProvider.get()
        // A stored access token shows the refresh call succeeded.
        assertNotNull(session.preferences.getString("ACCESS_TOKEN", null))
    }

    @Test
    fun failedRefreshShowsTheErrorPanelAndRetryRoutesAgain() {
        storeRefreshToken("not-a-token")
        val activity = launch()
        // The error panel's id comes from the masterpass module's R.
        val panel = activity.findViewById<View>(pelriren.masterpass.R.id.content)!!
        // The result of idleUntil is ignored; the next assertion reports it if the panel never
        // shows.
        idleUntil { panel.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, panel.visibility)

        storeRefreshToken(SEED_REFRESH_TOKEN)
        activity.findViewById<View>(R.id.button_retry)!!.performClick()
        // This is checked right after the click with no idling, so retry must hide the panel at
        // once.
        assertEquals(View.GONE, panel.visibility)
        assertEquals(LandingActivity::class.java.name, nextStarted())
    }

    companion object {
        // The refresh token stored for the seed customer (stubs/server/seed.json).
        const val SEED_REFRESH_TOKEN = "seed-refresh-ayse"
    }
}
