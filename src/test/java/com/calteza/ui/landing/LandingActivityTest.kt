package com.calteza.ui.landing

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calteza.donersepeti.R
import com.calteza.ui.StandInScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The landing shell's jobs through the real LandingActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LandingActivityTest : StandInScreens() {
    private fun landing(intent: Intent = Intent(app, LandingActivity::class.java)): LandingActivity =
        Robolectric.buildActivity(LandingActivity::class.java, intent).also { controllers += it }.setup().get()

    @Test
    fun theLocationPermissionScreenShowsOnceThenHomeAndTheDrawerOffersSignIn() {
        val first = landing()
        assertTrue(idleUntil { first.findViewById<View>(R.id.request_permissions_button) != null })
        first.findViewById<View>(R.id.home_button)!!.performClick()
        assertTrue(idleUntil { first.findViewById<View>(R.id.search_lookup_view) != null })

        // Signed out, the drawer offers sign-in: it opens onboarding at the sign-in screen.
        first.findViewById<View>(R.id.login_button)!!.performClick()
        val opened = started()
        assertEquals(com.calteza.ui.onboarding.OnBoardingActivity::class.java.name, opened?.component?.className)
        assertEquals(navigation.Destination.SIGN_IN.ordinal, opened?.getIntExtra("destinationScreen", -1))

        val again = landing()
        assertTrue(idleUntil { again.findViewById<View>(R.id.search_lookup_view) != null })
        assertNull(again.findViewById<View>(R.id.request_permissions_button))
    }

    @Test
    fun aSignedInUserSeesTheirNameInTheDrawerWhoseItemsReachTheirScreensAndTheirDeviceAndSocketAreConnected() {
        // Signed in the way the app does it (the seed customer's stored refresh token), on home
        // once its rating prompt is closed, so that the prompt can't land over a drawer screen.
        val activity = homeAfterRatingPrompt()
        idleUntil { activity.findViewById<TextView>(R.id.full_name_text)?.text?.toString() == "Ayşe Yılmaz" }
        assertEquals("Ayşe Yılmaz", activity.findViewById<TextView>(R.id.full_name_text)?.text?.toString())
        assertTrue(idleUntil { StubServer.store.devices.any { (it["customer"] as Number?)?.toInt() == 1 } })
        // The order-status socket is open with the stored token.
        assertTrue(idleUntil { 1 in StubServer.socketCustomers })

        // The drawer's items reach their screens.
        val menu = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)!!.menu
        for ((item, destination) in listOf(R.id.drawer_favorites to R.id.nav_favorites,
                R.id.drawer_order_list to R.id.nav_order_list, R.id.drawer_profile to R.id.nav_profile)) {
            menu.performIdentifierAction(item, 0)
            assertTrue(idleUntil { activity.getNavController().currentDestination?.id == destination })
        }
        // Back pops the back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_order_list })
    }

    /** Landing past the permission screen, on home, with home's rating prompt closed (back on its sheet). */
    private fun homeAfterRatingPrompt(): LandingActivity {
        val next = signIn()
        assertEquals(LandingActivity::class.java.name, next.component?.className)
        val activity = landing(next)
        assertTrue(idleUntil { activity.findViewById<View>(R.id.home_button) != null })
        activity.findViewById<View>(R.id.home_button)!!.performClick()
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_rating_info })
        org.robolectric.shadows.ShadowDialog.getLatestDialog().onBackPressed()
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_home })
        return activity
    }

    @Test
    fun backFromMainActivityLeavesTheLandingOnTheScreenThatOpenedIt() {
        val activity = homeAfterRatingPrompt()
        val menu = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)!!.menu
        menu.performIdentifierAction(R.id.drawer_order_list, 0)
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_order_list })

        // MainActivity opened from the order list, and left with back.
        val main = Intent(activity, com.calteza.ui.main.MainActivity::class.java)
        activity.mainLauncher.launch(main)
        shadowOf(activity).receiveResult(main, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.nav_order_list, activity.getNavController().currentDestination?.id)
    }

    @Test
    fun homeShowsItsOwnTitleAgainAfterADrawerScreen() {
        val activity = homeAfterRatingPrompt()
        val title = { activity.supportActionBar?.title?.toString() }
        val menu = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)!!.menu
        menu.performIdentifierAction(R.id.drawer_order_list, 0)
        assertTrue(idleUntil { title() == activity.getString(R.string.drawer_order_list) })

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_home })
        assertEquals(activity.getString(R.string.app_name), title())
    }

    @Test
    fun theCartBadgeShowsTheItemCountOfTheCurrentCart() {
        val next = signIn()
        val session = component.sessionRepositoryProvider.get()
        // The seed customer's delivered order 1, ordered again: its items fill the cart.
        kotlinx.coroutines.runBlocking { component.cartRepositoryProvider.get().reorder(1, session.address) }
        val count = component.cartRepositoryProvider.get().cartState.value?.cart?.products?.size

        val activity = landing(next)
        idleUntil { activity.findViewById<View>(R.id.home_button) != null }
        activity.findViewById<View>(R.id.home_button)?.performClick()
        // Home offers to rate an earlier order in a bottom sheet (a destination of its own, where the
        // cart item hides): it is closed with back.
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_rating_info })
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.findViewById<TextView>(R.id.badge_text)?.text?.toString() == count.toString() }
        assertEquals(count.toString(), activity.findViewById<TextView>(R.id.badge_text)?.text?.toString())
    }

    @Test
    fun allowingLocationFindsASavedAddressNearTheDeviceWhichIsOfferedAndTheChoiceShowsInTheToolbar() {
        val next = signIn()
        // The device stands at the seed customer's second address; the current one is the first.
        hostdevice.DeviceLocation.set(41.0425, 29.0060)

        // "Allow" on the permission screen asks for the permission; the user grants it.
        val activity = landing(next)
        assertTrue(idleUntil { activity.findViewById<View>(R.id.request_permissions_button) != null })
        activity.findViewById<View>(R.id.request_permissions_button)!!.performClick()
        assertTrue(idleUntil { shadowOf(activity).lastRequestedPermission != null })
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val dialog = { (activity.supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.fragments?.firstOrNull { it is com.calteza.ui.address.select.AddressSelectDialog }
            as androidx.fragment.app.DialogFragment?)?.dialog }
        assertTrue(idleUntil { dialog()?.findViewById<View>(R.id.select_nearest_button) != null })
        assertTrue(dialog()!!.findViewById<TextView>(R.id.address_text)!!.text.contains("Barbaros"))
        dialog()!!.findViewById<View>(R.id.select_nearest_button)!!.performClick()

        val toolbarAddress = { activity.findViewById<View>(R.id.toolbar_address_layout)
            ?.findViewById<TextView>(R.id.address_text)?.text?.toString().orEmpty() }
        assertTrue(idleUntil { toolbarAddress().contains("Barbaros") })
        assertEquals("a2", StubServer.store.customer(1)?.get("current_address"))
    }
}
