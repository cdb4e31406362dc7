package com.calteza.ui.boot

import android.content.Context
import android.os.Looper
import android.view.View
import app.di.AppComponent
import com.calteza.Application
import com.calteza.donersepeti.R
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.onboarding.OnBoardingActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** The boot job through the real BootActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BootActivityTest {
    private var controller: ActivityController<BootActivity>? = null

    @Before
    fun freshServer() {
        StubServer.stop()
        System.setProperty("shop.server.url", StubServer.start(0))
    }

    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
    }

    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val component get() = app.generatedComponent() as AppComponent

    private fun storeRefreshToken(token: String) =
        app.getSharedPreferences(AppComponent.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
            .putString("REFRESH_TOKEN", token).commit()

    private fun skipOnboarding() = runBlocking {
        component.settingsStore.updateData { it.toBuilder().setSkipOnBoarding(true).build() }
    }

    private fun launch(): BootActivity = Robolectric.buildActivity(BootActivity::class.java).also { controller = it }.setup().get()

    /** Runs the main looper until the activity starts another one (or the time is up). */
    private fun nextStarted(): String? {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    private fun waitUntil(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
        assertNotNull(session.preferences.getString("ACCESS_TOKEN", null))
    }

    @Test
    fun failedRefreshShowsTheErrorPanelAndRetryRoutesAgain() {
        storeRefreshToken("not-a-token")
        val activity = launch()
        val panel = activity.findViewById<View>(pelriren.masterpass.R.id.content)!!
        waitUntil { panel.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, panel.visibility)

        storeRefreshToken(SEED_REFRESH_TOKEN)
        activity.findViewById<View>(R.id.button_retry)!!.performClick()
        assertEquals(View.GONE, panel.visibility)
        assertEquals(LandingActivity::class.java.name, nextStarted())
    }

    companion object {
        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()

        // The refresh token stored for the seed customer (stubs/server/seed.json).
        const val SEED_REFRESH_TOKEN = "seed-refresh-ayse"
    }
}
