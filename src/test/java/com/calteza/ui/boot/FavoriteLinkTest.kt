package com.calteza.ui.boot

import android.content.Intent
import android.net.Uri
import com.calteza.ui.SignedInScreens
import com.calteza.ui.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import stubserver.ids

/** A launch from a favourite link, through the real BootActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FavoriteLinkTest : SignedInScreens() {
    @Test
    fun aFavouriteLinkAddsTheRestaurantToTheCustomersFavouritesWhileBootRoutesOn() {
        signedIn()
        // Later the customer opens a favourite link: the app starts at boot with it.
        val link = Uri.parse("https://sepet.page.link/?link=https://sepet.example/favorite/3")
        assertEquals(LandingActivity::class.java.name, boot(Intent(app, BootActivity::class.java).setData(link)).component?.className)
        assertTrue(idleUntil { 3 in StubServer.store.customer(1)!!.ids("favorites") })
    }
}
