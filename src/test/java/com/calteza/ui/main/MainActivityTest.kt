package com.calteza.ui.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import app.action.ColorTokens
import app.action.Favorites
import app.action.ProductDetails
import app.flow2.BaseNavActivity
import app.order.item.HeaderItem
import app.order.item.RowItem
import app.order.item.SpotlightItem
import com.calteza.donersepeti.R
import com.calteza.ui.StandInScreens
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.restaurant.details.HeaderTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** MainActivity's restaurant and product jobs through the real activity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest : StandInScreens() {
    /** MainActivity started as home and favourites start it: with the restaurant (and product) ids as extras. */
    private fun main(restaurantId: Int? = null, productId: String? = null): MainActivity {
        val intent = Intent(app, MainActivity::class.java)
        restaurantId?.let { intent.putExtra("restaurantId", it) }
        productId?.let { intent.putExtra("productId", it) }
        return Robolectric.buildActivity(MainActivity::class.java, intent).also { controllers += it }.setup().get()
    }

    /**
     * The details screen of restaurant 1. The picture and the restaurant card fill the small test screen, so the
     * app bar is collapsed first (as dragging the menu up does) and the menu shows.
     */
    private fun details(): MainActivity = main(1).also { a ->
        assertTrue(idleUntil { find(a.screen, "Kadıköy Dönercisi") != null })
        a.findViewById<AppBarLayout>(R.id.restaurant_details_app_bar)!!.setExpanded(false, false)
        assertTrue(idleUntil { "Ayran" in menu(a) })
    }

    private fun menuList(a: MainActivity) = a.findViewById<RecyclerView>(R.id.grid_recycler_view)!!

    /** The products the menu list holds, in order (a spotlight category's products in its row). */
    private fun menu(a: MainActivity): List<String> = (menuList(a).adapter as ListAdapter<*, *>).currentList.flatMap {
        when (it) {
            is RowItem -> listOf(it.item.title)
            is SpotlightItem -> it.products.map { row -> (row as RowItem).item.title }
            else -> emptyList()
        }
    }

    /** The menu's row showing [product], scrolled into view as a finger would. */
    private fun menuRow(a: MainActivity, product: String): View {
        val list = menuList(a)
        val at = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst {
            it is RowItem && it.item.title == product || it is SpotlightItem && it.products.any { row -> (row as RowItem).item.title == product }
        }
        list.scrollToPosition(at)
        assertTrue(idleUntil { find(list, product) != null })
        var row = find(list, product)!!
        while (row.parent !== list) row = row.parent as View
        return row
    }

    private fun texts(v: View?, out: MutableList<String> = ArrayList()): List<String> {
        if (v == null || v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /** The "Ekle" button of the menu row showing [product]. */
    private fun quickAdd(a: MainActivity, product: String) = tap(menuRow(a, product), "Ekle")

    private val MainActivity.screen get() = window.decorView
    private val MainActivity.destination get() = getNavController().currentDestination?.id

    /** The option sheet (a dialog destination of the main graph) when it is shown. */
    private fun sheet(a: MainActivity): View? =
        (a.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment)!!.childFragmentManager.fragments
            .lastOrNull { it is DialogFragment } as DialogFragment?)?.dialog?.window?.decorView

    /** The popup the app shows last (its PopupDialog), when it is showing. */
    private fun popup(): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView

    private fun cartLines() = StubServer.store.carts["c1"]?.get("lines") as List<Map<String, Any?>>?

    @Test
    fun theIntentPicksTheStartDestinationAndBackLeavesTheSearchBeforeTheScreen() {
        signIn()
        val restaurant = details()
        assertEquals(R.id.nav_restaurant_details, restaurant.destination)
        val product = main(1, "103")
        assertTrue(idleUntil { find(product.screen, "300 ml") != null })
        assertEquals(R.id.nav_product, product.destination)
        val cart = main()
        assertTrue(idleUntil { cart.destination == R.id.nav_cart })

        // Back: first the menu search is cleared, then the collapsed app bar expands, then the screen closes.
        restaurant.findViewById<EditText>(R.id.search_text)!!.setText("kola")
        assertTrue(idleUntil { menu(restaurant) == listOf("Kola") })
        restaurant.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { "Ayran" in menu(restaurant) })
        val appBar = restaurant.findViewById<View>(R.id.restaurant_details_app_bar)!!
        val collapsed = appBar.top
        restaurant.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { appBar.top > collapsed })
        assertFalse(restaurant.isFinishing)
        restaurant.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { restaurant.isFinishing })
    }

    @Test
    fun restaurantDetailsShowTheCardTheMenuByCategoryReviewsAboutAndTheCallButtonDials() {
        signIn()
        val a = details()
        val shown = texts(a.screen)
        for (text in listOf("Kadıköy Dönercisi", "Lezzet", "4.5", "Menü", "Yorumlar", "Hakkında", "Dönerler"))
            assertTrue(text, text in shown)
        // The subtitle: the distance from the current address and the average delivery time.
        assertTrue(shown.toString(), shown.any { Regex("\\d+m • 25-35 dk").matches(it) })
        assertEquals(listOf("Tavuk Döner Dürüm", "Et Döner Porsiyon", "Ayran", "Kola", "Şalgam", "Su"), menu(a))

        // The category tabs follow the menu's scroll: the drinks' header reached selects their tab.
        val headers = a.findViewById<HeaderTabLayout>(R.id.header_tab_layout)!!
        assertEquals(listOf("Dönerler", "İçecekler"), (0 until headers.tabCount).map { headers.getTabAt(it)!!.text.toString() })
        val drinks = (menuList(a).adapter as ListAdapter<*, *>).currentList.indexOfFirst { it is HeaderItem && it.header == "İçecekler" }
        (menuList(a).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(drinks, 0)
        assertTrue(idleUntil { headers.selectedTabPosition == 1 })
        // The selected category's text takes the indicator's accent; the others are muted.
        assertEquals(listOf(ColorTokens.accent, ColorTokens.muted), listOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            .map { headers.tabTextColors!!.getColorForState(it, 0) })

        tap(a.screen, "Ara")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:02163330001", dial.dataString)

        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)!!
        tabs.getTabAt(1)!!.select()
        assertTrue(idleUntil { find(a.screen, "Dürüm çok lezzetliydi.") != null })
        assertTrue("Değerlendirme(2)" in texts(a.screen))
        tabs.getTabAt(2)!!.select()
        assertTrue(idleUntil { find(a.screen, "Kapıda Nakit") != null })
        assertTrue("10:00 - 23:00" in texts(a.screen))
    }

    @Test
    fun typingFiltersTheMenuAndClearingRestoresIt() {
        signIn()
        val a = details()
        a.findViewById<EditText>(R.id.search_text)!!.setText("kola")
        assertTrue(idleUntil { menu(a) == listOf("Kola") })
        assertTrue(idleUntil { find(menuList(a), "Kola") != null })
        a.findViewById<View>(R.id.clear_search_button)!!.performClick()
        assertTrue(idleUntil { menu(a) == listOf("Tavuk Döner Dürüm", "Et Döner Porsiyon", "Ayran", "Kola", "Şalgam", "Su") })
    }

    @Test
    fun aProductAddedFromItsScreenFillsTheCartAndTheBadgeAndOpenedFromTheCartLineItUpdatesThatLine() {
        signIn()
        val a = details()
        tap(menuRow(a, "Ayran"), "Ayran")
        assertTrue(idleUntil { a.destination == R.id.nav_product && find(a.screen, "300 ml") != null })
        tap(a.screen, "+")
        assertTrue(idleUntil { find(a.screen, "40.00₺") != null })
        tap(a.screen, "Sepete Ekle")
        assertTrue(idleUntil { a.destination == R.id.nav_restaurant_details })
        assertEquals(2, (cartLines()!!.single()["quantity"] as Number).toInt())
        assertTrue(idleUntil { a.findViewById<TextView>(R.id.badge_text)?.text?.toString() == "1" })

        // The cart's line opens the product with its quantity; the change updates that line.
        val line = cartLines()!!.single()["id"] as String
        BaseNavActivity.handleEvent(a, ProductDetails(1, null, line, 2))
        assertTrue(idleUntil { find(a.screen, "Sepeti Güncelle") != null && "2" in texts(a.screen) })
        tap(a.screen, "+")
        tap(a.screen, "Sepeti Güncelle")
        assertTrue(idleUntil { (cartLines()?.single()?.get("quantity") as Number?)?.toInt() == 3 })
        assertEquals(line, cartLines()!!.single()["id"])
        assertTrue(idleUntil { a.destination == R.id.nav_restaurant_details })
    }

    @Test
    fun requiredOptionsOpenInTurnAndTheirPicksAddToTheTotal() {
        signIn()
        val a = details()
        tap(menuRow(a, "Tavuk Döner Dürüm"), "Tavuk Döner Dürüm")
        assertTrue(idleUntil { find(a.screen, "Porsiyon") != null })
        // Adding before choosing opens the first group that still needs a pick.
        tap(a.screen, "Sepete Ekle")
        assertTrue(idleUntil { a.destination == R.id.nav_product_option && find(sheet(a), "Bir tane seç") != null })
        // A single choice closes its sheet at once; the next unseen group opens.
        tap(sheet(a), "Büyük +30.00₺")
        assertTrue(idleUntil { find(sheet(a), "Ekstralar") != null })
        tap(sheet(a), "Ekstra Peynir +15.00₺")
        sheet(a)!!.findViewById<View>(R.id.resume_button)!!.performClick()
        assertTrue(idleUntil { a.destination == R.id.nav_product && find(a.screen, "165.00₺") != null })
        tap(a.screen, "Sepete Ekle")
        assertTrue(idleUntil { cartLines() != null })
        val options = cartLines()!!.single()["options"] as List<Map<String, Any?>>
        val picked = options.flatMap { it["details"] as List<Map<String, Any?>> }.filter { it["is_selected"] == true }.map { it["id"] }
        assertEquals(listOf("d2", "d3"), picked)
    }

    @Test
    fun aRangeRefusesPicksPastItsMaximumAndItsResumeButtonFollowsValidity() {
        signIn()
        val a = details()
        tap(menuRow(a, "Tavuk Döner Dürüm"), "Tavuk Döner Dürüm")
        assertTrue(idleUntil { find(a.screen, "Ekstralar") != null })
        tap(a.screen, "Ekstralar")
        assertTrue(idleUntil { find(sheet(a), "2 taneye kadar seçebilirsin") != null })
        val resume = sheet(a)!!.findViewById<View>(R.id.resume_button)!!
        // Nothing picked in a range that starts at zero: it needs a pick or "İstemiyorum".
        assertFalse(resume.isEnabled)
        val rows = sheet(a)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        fun checked(text: String) = (find(rows, text) as android.widget.CompoundButton).isChecked
        tap(sheet(a), "Ekstra Peynir +15.00₺")
        tap(sheet(a), "Acı Sos")
        assertTrue(idleUntil { checked("Ekstra Peynir +15.00₺") && checked("Acı Sos") })
        assertTrue(resume.isEnabled)
        tap(sheet(a), "Ekstra Soğan +5.00₺")
        // A third pick is refused: the row shows unchecked again.
        assertTrue(idleUntil { !checked("Ekstra Soğan +5.00₺") })
        // "İstemiyorum" clears the picks and closes the sheet.
        tap(sheet(a), "İstemiyorum")
        assertTrue(idleUntil { a.destination == R.id.nav_product })
        assertTrue(idleUntil { find(a.screen, "İstemiyorum") != null })
        assertTrue("120.00₺" in texts(a.screen))
    }

    @Test
    fun quickAddPutsAProductWithoutOptionsInTheCartAndShowsTheBadge() {
        signIn()
        val a = details()
        quickAdd(a, "Ayran")
        assertTrue(idleUntil { cartLines() != null })
        assertEquals("103", cartLines()!!.single()["product"])
        assertTrue(idleUntil { a.findViewById<TextView>(R.id.badge_text)?.text?.toString() == "1" })
        assertEquals(R.id.nav_restaurant_details, a.destination)
    }

    @Test
    fun quickAddSendsAGuestToSignInAUserWithoutAddressToTheAddressScreenAndAsksBeforeReplacingAnotherRestaurantsCart() {
        // A guest: the sign-in prompt, whose button opens onboarding at sign-in.
        boot()
        var a = details()
        quickAdd(a, "Ayran")
        assertTrue(idleUntil { find(popup(), "Giriş Yap") != null })
        tap(popup(), "Giriş Yap")
        var opened = started()
        assertEquals(com.calteza.ui.onboarding.OnBoardingActivity::class.java.name, opened?.component?.className)
        assertEquals(navigation.Destination.SIGN_IN.ordinal, opened?.getIntExtra("destinationScreen", -1))
        assertNull(StubServer.store.carts["guest"])

        // Signed in with no saved address: the address prompt, whose yes opens the address screen.
        StubServer.store.customer(1)!!.let { it["addresses"] = ArrayList<Any>(); it["current_address"] = null }
        signIn()
        a = details()
        quickAdd(a, "Ayran")
        assertTrue(idleUntil { find(popup(), "Evet") != null })
        tap(popup(), "Evet")
        opened = started()
        assertEquals(com.calteza.ui.address.AddressActivity::class.java.name, opened?.component?.className)
        assertNull(cartLines())
    }

    @Test
    fun quickAddAsksBeforeReplacingTheCartOfAnotherRestaurant() {
        signIn()
        val session = component.sessionRepositoryProvider.get()
        // The seed customer's order 2, from restaurant 2, ordered again: the cart is that restaurant's.
        kotlinx.coroutines.runBlocking { component.cartRepositoryProvider.get().reorder(2, session.address) }
        val a = details()
        quickAdd(a, "Ayran")
        assertTrue(idleUntil { find(popup(), "Evet") != null })
        assertEquals(2, (StubServer.store.carts["c1"]!!["restaurant"] as Number).toInt())
        tap(popup(), "Evet")
        // The cart is cleared first, then the product goes in.
        assertTrue(idleUntil { (StubServer.store.carts["c1"]?.get("restaurant") as Number?)?.toInt() == 1 })
        assertEquals(listOf("103"), cartLines()!!.map { it["product"] })
    }

    @Test
    fun favouritesAndRejectedListsComeFromTheStandInAndRemoveAndRestoreMoveARestaurantBetweenThem() {
        StubServer.store.customer(1)!!["rejected"] = arrayListOf(3)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, signIn()).also { controllers += it }.setup().get()
        assertTrue(idleUntil { landing.findViewById<View>(R.id.home_button) != null })
        landing.findViewById<View>(R.id.home_button)!!.performClick()
        val drawer = landing.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)!!
        drawer.menu.performIdentifierAction(R.id.drawer_favorites, 0)
        val list = { landing.findViewById<View>(R.id.favorites_recycler_view) }
        assertTrue(idleUntil { find(list(), "Kadıköy Dönercisi") != null })

        // A row opens the restaurant's details.
        tap(list(), "Kadıköy Dönercisi")
        val opened = shadowOf(landing).nextStartedActivityForResult
        assertEquals(MainActivity::class.java.name, opened.intent.component?.className)
        assertEquals(1, opened.intent.getIntExtra("restaurantId", 0))

        // Removed from the favourites, it leaves the list; the empty list says so.
        list()!!.findViewById<View>(R.id.remove_favorite_button)!!.performClick()
        assertTrue(idleUntil { find(landing.window.decorView, "Henüz favori restoranın yok.") != null })
        assertEquals(emptyList<Any>(), StubServer.store.customer(1)!!["favorites"])

        // The rejected list (the profile's row) restores a restaurant to the favourites.
        BaseNavActivity.handleEvent(landing, Favorites(true))
        assertTrue(idleUntil { find(list(), "Moda Burger") != null })
        list()!!.findViewById<View>(R.id.favorite_button)!!.performClick()
        assertTrue(idleUntil { find(landing.window.decorView, "İstemediğin restoran yok.") != null })
        assertEquals(listOf(3), (StubServer.store.customer(1)!!["favorites"] as List<*>).map { (it as Number).toInt() })
        assertEquals(emptyList<Any>(), StubServer.store.customer(1)!!["rejected"])
    }
}
