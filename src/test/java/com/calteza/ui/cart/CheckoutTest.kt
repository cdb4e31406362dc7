/*
 * Drives MainActivity's checkout screens under Robolectric against StubServer, whose store the
 * tests read and change directly. Most tests sign in and fill the cart through cart(), open the
 * order summary with summary() when they need it, tap real views, and then check what reached
 * StubServer.store. idleUntil is polled until the screens' asynchronous loads and the store agree,
 * and settle() gives late loads time to finish before a tap. Card payments go through
 * paymentWindow(), which does the system's part of starting PaymentActivity for a result and
 * returning that result. Inside it, bankPage() acts as the browser on the 3-D page.
 */
package com.calteza.ui.cart

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import com.calteza.donersepeti.R
import com.calteza.model.cart.CartOrder
import com.calteza.ui.StandInScreens
import com.calteza.ui.main.MainActivity
import com.calteza.ui.payment.PaymentActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import stubserver.jsonOf

/** The checkout jobs through the real MainActivity (cart, order summary, notes, placing and paying), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest : StandInScreens() {
    /** Every SMS of the stand-in carries this code. */
    @Before
    fun fixedCodes() {
        // The card tests send 482913 as the right code and 111111 as a wrong one. randomCodes
        // clears the property after the class.
        System.setProperty("stubserver.passcode", "482913")
    }

    /** Signed in as the app does it (boot with the stored refresh token); [fill] fills the cart; MainActivity opens on it. */
    private fun cart(fill: () -> Unit = { reorder(1) }): MainActivity {
        // Signing in comes before fill, so the cart that fill leaves in the store belongs to the
        // seed customer. The default fill reorders order 1, which gives the döner cart the first
        // tests expect.
        signIn()
        fill()
        // The controller is added to controllers so that paymentWindow finds it as the last entry,
        // and so that a test can destroy it before opening a second cart.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .also { controllers += it }.setup().get()
        // The product list and the total both load asynchronously. The assert fails if either one
        // never appears.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.rv_products) != null && text(activity, R.id.total_amount_text).isNotEmpty() })
        settle()
        return activity
    }

    /** The seed customer's order [id], ordered again: its lines fill the cart. */
    private fun reorder(id: Int) = kotlinx.coroutines.runBlocking {
        // runBlocking waits for the suspending reorder, so cart c1 is in the store before
        // MainActivity opens. The cart is built for the session's current address.
        component.cartRepositoryProvider.get().reorder(id, component.sessionRepositoryProvider.get().address)
    }

    private fun summary(activity: MainActivity): MainActivity {
        // Confirming the cart moves to the summary. The summary counts as ready once the address
        // text is filled and the payment type list exists.
        activity.findViewById<View>(R.id.confirm_cart_button)!!.performClick()
        assertTrue(idleUntil { activity.findViewById<TextView>(R.id.address_text)?.text?.isNotEmpty() == true &&
            activity.findViewById<View>(R.id.rv_payment_type) != null })
        // The wallet's state and cards load after the summary shows; a user taps once it has settled.
        settle()
        return activity
    }

    /** The loads a screen starts go on for a moment after it shows; a user taps once they have settled. */
    private fun settle() {
        // idleUntil gets a condition that only turns true after this deadline, so settle always
        // lasts at least 1.5 s of real time. There is nothing to assert.
        val settled = System.currentTimeMillis() + 1500
        idleUntil { System.currentTimeMillis() > settled }
    }

    /**
     * Returns an empty string when the view is missing or has no text, so a comparison simply
     * fails instead of throwing.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString().orEmpty()

    /**
     * The view must exist and implement Checkable, or the cast throws.
     */
    private fun checked(activity: MainActivity, id: Int) = (activity.findViewById<View>(id) as Checkable).isChecked

    /**
     * Collects the text of every TextView under v, depth first. This lets callers match a line by
     * prefix and substring instead of by its whole text.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** The cart row that shows [text]. */
    private fun row(root: View, text: String): View {
        // A missing text fails the test, and the text appears in the message.
        var v = find(root, text) ?: throw AssertionError("no \"$text\" shown")
        // Climbs to the view whose parent is a RecyclerView, which is the row itself, so later
        // finds search only that row. The text must sit inside a RecyclerView; otherwise the climb
        // reaches a parent that is not a View and the cast throws.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Returns the newest dialog still showing, skipping any that shows "Restoran Yüklenemedi", so
     * that dialog never counts as the one a test is waiting for. Returns null when no other dialog
     * is showing.
     */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, "Restoran Yüklenemedi") == null }

    /**
     * Returns the lines of cart c1 as maps, or null once that cart has left the store, as after
     * clearing it or placing the order.
     */
    private fun cartLines() = StubServer.store.carts["c1"]?.let { (it["lines"] as List<*>).map { l -> l as Map<*, *> } }

    /** The system's part: the payment window the summary starts runs [steps] until it finishes, and its result goes back. */
    private fun paymentWindow(host: MainActivity, steps: (PaymentActivity) -> Unit) {
        // This is set inside the polled lambda, which keeps polling until the summary has started
        // PaymentActivity for a result.
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        assertTrue(idleUntil { shadowOf(host).nextStartedActivityForResult?.takeIf { it.intent.component?.className == PaymentActivity::class.java.name }
            ?.also { started = it } != null })
        // The host's controller must be the last one added, which cart() ensures.
        val hostController = controllers.last()
        // The host is paused and stopped, as the system would do while another activity covers it.
        hostController.pause().stop()
        val controller = Robolectric.buildActivity(PaymentActivity::class.java, started!!.intent).setup()
        steps(controller.get())
        // The steps may finish the window asynchronously, so the test waits for it to finish
        // before tearing it down.
        assertTrue(idleUntil { controller.get().isFinishing })
        controller.pause().stop().destroy()
        // The window's result code and intent go to the host for the same request intent. The host
        // then restarts and resumes, as it would on coming back to the front.
        shadowOf(host).receiveResult(started!!.intent, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        hostController.restart().resume()
    }

    private fun typeCode(payment: PaymentActivity, code: String) {
        // Waits for the PIN field, then sets its text directly and presses send, with no key
        // events typed.
        assertTrue(idleUntil { payment.findViewById<View>(R.id.pin_text) != null })
        payment.findViewById<TextView>(R.id.pin_text)!!.text = code
        payment.findViewById<View>(R.id.send_pin_button)!!.performClick()
    }

    /** The browser on the bank's 3-D page: the form goes to the bank with [answer] (a code, or cancel); where the bank sends it goes to the web view. */
    private fun bankPage(payment: PaymentActivity, answer: String) {
        var web: android.webkit.WebView? = null
        // The WebView counts as ready once it has loaded a URL. That URL is the bank page the form
        // is posted to.
        assertTrue(idleUntil { payment.findViewById<android.webkit.WebView>(R.id.webView)?.also { web = it }?.let { shadowOf(it).lastLoadedUrl } != null })
        // "cancel" is posted as a cancel field; any other answer is posted as the code field.
        val form = okhttp3.FormBody.Builder().add(if (answer == "cancel") "cancel" else "code", answer).build()
        // Redirects are not followed, so the bank's Location header can be read instead of being
        // loaded by OkHttp. next!! throws if the response has no Location.
        val next = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
            .newCall(okhttp3.Request.Builder().url(shadowOf(web!!).lastLoadedUrl).post(form).build()).execute().use { it.header("Location") }
        // Hands the bank's target to the client's override hook, as the WebView would when
        // navigating, so the payment screen sees where the bank sent the browser.
        web!!.webViewClient.shouldOverrideUrlLoading(web!!, next!!)
    }

    /** The seed customer's wallet: linked, with one card. */
    private fun wallet(number: String) {
        // Puts a linked account with one card in customer 1's wallet, and bank_ica is the number's
        // first six digits. The summary masks the number as those six digits, six stars and the
        // last four, so 5406675406675403 shows as 540667******5403.
        StubServer.store.wallet.accounts[1] = jsonOf("customer" to 1, "linked" to true, "cards" to arrayListOf(jsonOf(
            "name" to "Kartım", "number" to number, "unique_id" to "c-$number", "bank_ica" to number.take(6), "month" to 12, "year" to 30)))
    }

    /**
     * Worked numbers: the döner line shows 300.00₺ of a 340.00₺ total, so the other lines make
     * 40.00₺. One "+" takes the line to 450.00₺ (150.00₺ a unit, quantity 3) and the total to
     * 490.00₺. Kola (product 104) then adds 30.00₺, for 520.00₺.
     */
    @Test
    fun theCartShowsItsLinesAndAStepChangesTheLineAndTheTotalSideDishesJoinAndTheCartIsCleared() {
        val activity = cart()
        val root = activity.window.decorView
        assertTrue(find(row(root, "Tavuk Döner Dürüm"), "Büyük") != null)
        assertTrue(find(row(root, "Tavuk Döner Dürüm"), "300.00₺") != null)
        assertEquals("340.00₺", text(activity, R.id.total_amount_text))

        find(row(root, "Tavuk Döner Dürüm"), "+")!!.performClick()
        // The list's rows are diffed off the main thread: the line's new price follows the total.
        assertTrue(idleUntil { text(activity, R.id.total_amount_text) == "490.00₺" && find(row(root, "Tavuk Döner Dürüm"), "450.00₺") != null })
        assertEquals(3, (cartLines()!!.first { it["product"] == "101" }["quantity"] as Number).toInt())

        tap(activity.findViewById(R.id.rv_side_dishes)!!, "Kola")
        assertTrue(idleUntil { text(activity, R.id.total_amount_text) == "520.00₺" })
        // The side dish also appears as a product line, and the store gains a product 104 line.
        assertTrue(idleUntil { find(activity.findViewById(R.id.rv_products)!!, "Kola") != null })
        assertTrue(cartLines()!!.any { it["product"] == "104" })

        // A line opens its product screen to edit that line, with its quantity and choices.
        tap(activity.findViewById(R.id.rv_products)!!, "Tavuk Döner Dürüm")
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_product })
        assertEquals(cartLines()!!.first { it["product"] == "101" }["id"],
            activity.getNavController().currentBackStackEntry?.arguments?.getString("cartProductId"))
        // The edit screen shows the line's 450.00₺ and its choices, "İstemiyorum" among them.
        assertTrue(idleUntil { text(activity, R.id.discounted_amount_text) == "450.00₺" && find(root, "İstemiyorum") != null })
        activity.onBackPressedDispatcher.onBackPressed()
        // The cart is back once its clear-cart action is in the toolbar again.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.action_clear_cart) != null })

        activity.findViewById<View>(R.id.action_clear_cart)!!.performClick()
        assertTrue(idleUntil { dialog()?.let { find(it.window!!.decorView, "Evet") } != null })
        tap(dialog()!!.window!!.decorView, "Evet")
        // Confirming the clear removes cart c1 from the store and ends MainActivity.
        assertTrue(idleUntil { StubServer.store.carts["c1"] == null && activity.isFinishing })
    }

    /**
     * Two carts in one test. The first is order 6's restaurant, which is closed, so it gets a
     * warning row. The second is a single 20.00₺ line below a 50.00₺ minimum, and confirming it
     * does not open the summary.
     */
    @Test
    fun warningsTellAClosedRestaurantAndAMinimumNotReachedWhichAlsoStopsTheConfirm() {
        val closed = cart { reorder(6) }
        assertTrue(find(closed.findViewById(R.id.rv_cart_warning)!!, "Restoran şu anda kapalı, sipariş alamıyor.") != null)
        // Destroys the first MainActivity and empties controllers, so only the second cart's
        // activity is running afterwards.
        controllers.forEach { it.pause().stop().destroy() }
        controllers.clear()

        // One Ayran (20 TL) where the restaurant takes orders from 50 TL, delivered for 10 TL.
        val small = cart { StubServer.store.carts["c1"] = jsonOf("id" to 5000, "restaurant" to 1,
            "lines" to arrayListOf(jsonOf("id" to "cp-x", "product" to "103", "quantity" to 1, "options" to ArrayList<Any>()))) }
        val warnings = small.findViewById<View>(R.id.rv_cart_warning)!!
        // Only the prefix and the 20.00₺ amount are checked, since the rest of the warning's
        // wording is not pinned here.
        assertTrue(idleUntil { texts(warnings).any { it.startsWith("Minimum sepet tutarı") && it.contains("20.00₺") } })
        // The total is 20.00₺ for the Ayran plus 10.00₺ for delivery.
        assertEquals("30.00₺", text(small, R.id.total_amount_text))
        small.findViewById<View>(R.id.confirm_cart_button)!!.performClick()
        // A dialog shows instead of the summary, and the missing confirmButton proves the summary
        // never opened.
        assertTrue(idleUntil { dialog() != null })
        assertNull(small.findViewById<View>(R.id.confirmButton))
    }

    /**
     * Worked total: 360.00₺ minus 5% (18.00₺) plus 15.00₺ delivery is 357.00₺, and the 15.00₺
     * cashback brings it to 342.00₺. Turning cashback off gives 357.00₺ again.
     */
    @Test
    fun theSummaryShowsAddressFeesTotalAndTheRestaurantsPaymentTypesAndItsOptionsAndCashbackApply() {
        // Beşiktaş Pide Salonu: 360 TL of pide and lahmacun, 5% off from 300 TL, 15 TL delivery, 15 TL cashback from 150 TL.
        val activity = summary(cart { reorder(2) })
        // The session's address shows at the top of the summary.
        assertTrue(text(activity, R.id.address_text).startsWith("Moda Caddesi No:12"))
        val outline = activity.findViewById<View>(R.id.rv_discount)!!
        assertTrue(idleUntil { find(outline, "Teslimat ücreti") != null })
        assertTrue(find(outline, "-18.00₺") != null)
        // The cart reaches the cashback minimum, so the summary applies the cashback.
        assertTrue(idleUntil { text(activity, R.id.total_amount_text) == "342.00₺" })
        assertEquals("15.00₺", text(activity, R.id.cashback_amount_text))
        assertTrue(checked(activity, R.id.cashback_button))
        val types = activity.findViewById<View>(R.id.rv_payment_type)!!
        assertTrue(find(types, "Kapıda Nakit") != null)
        // Restaurant 2 offers cash at the door but not card at the door.
        assertNull(find(types, "Kapıda Kredi Kartı"))

        // Only the bell option is turned on; the other two switches must stay off.
        activity.findViewById<View>(R.id.bell_switch)!!.performClick()
        assertTrue(idleUntil { checked(activity, R.id.bell_switch) })
        assertFalse(checked(activity, R.id.contactless_switch))
        assertFalse(checked(activity, R.id.naturist_switch))

        activity.findViewById<View>(R.id.cashback_button)!!.performClick()
        assertTrue(idleUntil { text(activity, R.id.total_amount_text) == "357.00₺" })
        // Turning cashback off is written to the store, and cart c1 then has no discounts.
        assertEquals(emptyList<Any>(), StubServer.store.carts["c1"]!!["discounts"])
    }

    @Test
    fun aTypedNoteIsSavedForReuseAndTheNotesDialogDeletesOrPicksOne() {
        val activity = summary(cart())
        activity.findViewById<TextView>(R.id.notes_text)!!.text = "Kapıya bırakın lütfen"
        // The save button shows only after the typed note has reached the screen's state.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.save_note_button)?.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.save_note_button)!!.performClick()
        assertTrue(idleUntil { text(activity, R.id.save_note_button) == "Kaydedildi" })
        val notes = { (StubServer.store.customer(1)!!["order_notes"] as List<*>).map { (it as Map<*, *>)["note"] } }
        // The seed note comes first and the new note is appended after it.
        assertEquals(listOf("Zili çalmayın, bebek uyuyor.", "Kapıya bırakın lütfen"), notes())

        activity.findViewById<View>(R.id.my_notes_button)!!.performClick()
        assertTrue(idleUntil { dialog()?.let { find(it.window!!.decorView, "Kapıya bırakın lütfen") } != null })
        // row() limits the "Sil" tap to the new note's row, so the seed note stays.
        tap(row(dialog()!!.window!!.decorView, "Kapıya bırakın lütfen"), "Sil")
        assertTrue(idleUntil { notes() == listOf("Zili çalmayın, bebek uyuyor.") })
        // Picking the remaining note in the dialog fills the note field with it.
        tap(dialog()!!.window!!.decorView, "Zili çalmayın, bebek uyuyor.")
        assertTrue(idleUntil { text(activity, R.id.notes_text) == "Zili çalmayın, bebek uyuyor." })
    }

    @Test
    fun anOrderPaidAtTheDoorIsMadeFromTheCartWithItsOptionsAndTheCartIsEmptied() {
        val activity = summary(cart())
        tap(activity.findViewById(R.id.rv_payment_type)!!, "Kapıda Nakit")
        activity.findViewById<View>(R.id.bell_switch)!!.performClick()
        activity.findViewById<TextView>(R.id.notes_text)!!.text = "Kapıya bırakın"
        // The note reaches the form after the screen's 300 ms debounce, when the save button shows.
        assertTrue(idleUntil { checked(activity, R.id.bell_switch) && StubServer.store.carts["c1"]?.get("payment") != null &&
            activity.findViewById<View>(R.id.save_note_button)?.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.confirmButton)!!.performClick()
        // The store holds six seed orders, so a seventh means this order was placed.
        assertTrue(idleUntil { StubServer.store.orders.size == 7 })
        val order = StubServer.store.orders.last()
        // Cash at the door is payment type 1, and the amount is sent as the string "340.00", which
        // is the cart's total.
        assertEquals(listOf(1, true, "Kapıya bırakın", "340.00"),
            listOf((order["payment_type"] as Number).toInt(), order["ringbell"], order["notes"], order["amount"]))
        // Placing the order removes cart c1 from the store.
        assertNull(StubServer.store.carts["c1"])
        assertTrue(idleUntil { dialog()?.let { find(it.window!!.decorView, "Siparişiniz alındı!") } != null })
        // The app holds no cart any more (the toolbar's cart item hides).
        assertTrue(idleUntil { component.cartRepositoryProvider.get().cartState.value == null })
        // The popup closes itself and the checkout ends.
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun anOrderReadWithoutSomeOfItsKeysKeepsTheValuesItHas() {
        // Uses the app's own Moshi, so the API's field names apply: card_id fills paymentCardId,
        // and the fields the JSON lacks keep CartOrder's defaults.
        val adapter = component.apiClient.moshi.adapter(CartOrder::class.java)
        assertEquals(CartOrder(takeaway = true, notes = "Kapıya bırakın", paymentCardId = "k1"),
            adapter.fromJson("""{"takeaway":true,"notes":"Kapıya bırakın","card_id":"k1"}"""))
    }

    @Test
    fun aRestaurantWithoutAMinimumTakesTheOrder() {
        // With min_basket_price removed, restaurant 1 sends no minimum, and the order must still
        // go through.
        StubServer.store.restaurant(1)!!.remove("min_basket_price")
        val activity = summary(cart())
        tap(activity.findViewById(R.id.rv_payment_type)!!, "Kapıda Nakit")
        // Confirming waits until the chosen payment type has reached cart c1 in the store.
        assertTrue(idleUntil { StubServer.store.carts["c1"]?.get("payment") != null })
        activity.findViewById<View>(R.id.confirmButton)!!.performClick()
        assertTrue(idleUntil { StubServer.store.orders.size == 7 })
    }

    @Test
    fun anOrderTheStandInRefusesShowsItsMessage() {
        // Moda Burger is closed: the stand-in takes no order from it.
        val activity = summary(cart { reorder(6) })
        // This restaurant does offer card at the door, unlike restaurant 2.
        tap(activity.findViewById(R.id.rv_payment_type)!!, "Kapıda Kredi Kartı")
        activity.findViewById<View>(R.id.confirmButton)!!.performClick()
        assertTrue(idleUntil { dialog()?.let { find(it.window!!.decorView, "Restoran şu anda sipariş almıyor.") } != null })
        // The refusal adds no order; there are still the six seed orders.
        assertEquals(6, StubServer.store.orders.size)
    }

    @Test
    fun aCardChargeIsPlacedOnlyAfterTheRightCodeAWrongOneIsRefused() {
        wallet("5406675406675403")
        val activity = summary(cart())
        // The summary shows the wallet's only card, masked.
        assertTrue(idleUntil { text(activity, R.id.cardNumberText) == "540667******5403" })
        activity.findViewById<View>(R.id.confirmButton)!!.performClick()
        paymentWindow(activity) { payment ->
            typeCode(payment, "111111")
            // A wrong code brings a snackbar and no order. The same window then takes the right
            // code.
            assertTrue(idleUntil { payment.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() == "Doğrulama kodu hatalı." })
            assertEquals(6, StubServer.store.orders.size)
            typeCode(payment, "482913")
        }
        assertTrue(idleUntil { StubServer.store.orders.size == 7 })
        // A card charge is placed as payment type 3, and the wallet's payments list is empty
        // afterwards.
        assertEquals(3, (StubServer.store.orders.last()["payment_type"] as Number).toInt())
        assertTrue(StubServer.store.wallet.payments.isEmpty())
    }

    @Test
    fun aCancelled3DSecurePageLeavesTheOrderUnplacedAndAnApprovedOnePlacesIt() {
        wallet("4543590000000006")
        val activity = summary(cart())
        assertTrue(idleUntil { text(activity, R.id.cardNumberText) == "454359******0006" })
        activity.findViewById<View>(R.id.confirmButton)!!.performClick()
        paymentWindow(activity) { payment ->
            bankPage(payment, "cancel")
            // Lets the web view handle the cancel redirect before back is pressed.
            shadowOf(Looper.getMainLooper()).idle()
            // Back finishes the payment window, which is what paymentWindow waits for before
            // returning.
            payment.onBackPressedDispatcher.onBackPressed()
        }
        // The summary is still shown after the cancel, so it can be confirmed again.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.confirmButton) != null })
        assertEquals(6, StubServer.store.orders.size)

        activity.findViewById<View>(R.id.confirmButton)!!.performClick()
        paymentWindow(activity) { payment -> bankPage(payment, "482913") }
        assertTrue(idleUntil { StubServer.store.orders.size == 7 })
        assertEquals(3, (StubServer.store.orders.last()["payment_type"] as Number).toInt())
    }

    companion object {
        @JvmStatic @AfterClass
        fun randomCodes() {
            // Cleared once all of this class's tests have run, so the property does not outlive
            // the class.
            System.clearProperty("stubserver.passcode")
        }
    }
}
