package com.calteza.ui.home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import app.order.item.ListItemKind
import com.calteza.Application
import com.calteza.donersepeti.R
import com.calteza.ui.boot.BootActivity
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Home's jobs through the real LandingActivity and HomeFragment, as the seed customer, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private val controllers = ArrayList<ActivityController<*>>()
    private val app get() = RuntimeEnvironment.getApplication() as Application
    private lateinit var activity: LandingActivity
    private lateinit var home: HomeFragment
    private val vm get() = home.homeViewModel
    private val binding get() = home.binding!!

    @Before
    fun signedInHome() {
        StubServer.stop()
        System.setProperty("stubserver.orderStepSeconds", "0")
        System.setProperty("shop.server.url", StubServer.start(0))
        app.getSharedPreferences(AppComponent.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
            .putString("REFRESH_TOKEN", "seed-refresh-ayse").commit()
        controllers += Robolectric.buildActivity(BootActivity::class.java).setup()
        var next: Intent? = null
        idleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        activity = Robolectric.buildActivity(LandingActivity::class.java, next).also { controllers += it }.setup().get()
        idleUntil { activity.findViewById<View>(R.id.home_button) != null }
        activity.findViewById<View>(R.id.home_button)!!.performClick()
        assertTrue(idleUntil { current() is HomeFragment || activity.getNavController().currentDestination?.id == R.id.nav_rating_info })
        home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
    }

    @After
    fun close() = controllers.forEach { it.pause().stop().destroy() }

    private fun current() = activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun idleUntil(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The shown views under root holding exactly this text. */
    private fun texts(root: View, text: String): List<TextView> = when {
        root.visibility != View.VISIBLE -> emptyList()
        root is TextView -> if (root.text.toString() == text) listOf(root) else emptyList()
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /** Clicks the view with that text under root the way a finger does: its nearest clickable view. */
    private fun tap(root: View, text: String) {
        var v: View = texts(root, text).first()
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun restaurants() = vm.items.value.map { it.restaurant?.title ?: it.kind.name }

    /** Home with the rating prompt of the seed customer's last delivered order closed. */
    private fun homeLoaded() {
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_rating_info })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { current() is HomeFragment && restaurants().isNotEmpty() })
    }

    @Test
    fun theBannersOfTheCurrentAddressShowAndOneWithDocumentTextOpensItsPopup() {
        homeLoaded()
        // Moda (address a1): only the banner of the restaurant that delivers there.
        assertTrue(idleUntil { home.sliderAdapter.value.c() == 1 })
        (binding.sliderView.findViewById<View>(R.id.iv_auto_image_slider)!!.parent as View).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(1, texts(popup, "İndirim 100 TL ve üzeri ilk siparişte geçerlidir.").size)
    }

    @Test
    fun theListShowsFavouritesAndOthersUnderTheirHeadersAndTheNextPageAtTheEnd() {
        homeLoaded()
        // Page one: four restaurants nearest first, the favourite on top; a loading row while there are more.
        assertEquals(listOf("HeaderFavorite", "Kadıköy Dönercisi", "HeaderNonFavorite", "Moda Lahmacun", "Moda Burger",
            "Bahariye Tatlıcısı", "Loading"), restaurants())
        assertEquals(1, texts(binding.thirdList, "Favori restoranlarım").size)
        assertEquals(1, texts(binding.thirdList, "Moda Lahmacun").size)
        binding.scrollView.scrollTo(0, binding.scrollView.getChildAt(0).height)
        assertTrue(idleUntil { "Kadıköy Kebap Evi" in restaurants() })
        assertEquals(ListItemKind.MainList, vm.items.value.last().kind)
        assertEquals(5, vm.items.value.count { it.restaurant != null })
    }

    companion object {
        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }
}
