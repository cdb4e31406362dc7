/*
 * Drives the signed-in landing activity under Robolectric through the order list, an order's
 * details and the rating sheets, and checks both the views and the records in StubServer.store.
 * Each test starts from signedIn(), usually opens the list with orderList(), then acts on the
 * RatedOrderBinding of a row. Some tests change the store before signing in, so the rows load from
 * the changed records. Waits go through idleUntil, and screen changes are checked with at() or the
 * nav controller's current destination. Rows are read in on-screen order with the newest order
 * first, and every destructuring below depends on that.
 */
package com.calteza.ui.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatedOrderBinding
import com.calteza.donersepeti.R
import com.calteza.ui.SignedInScreens
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.main.MainActivity
import com.calteza.ui.views.OrderRateView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import stubserver.int
import stubserver.obj
import stubserver.objs
import stubserver.str

/** Orders, order details and rating through the real landing screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderScreensTest : SignedInScreens() {
    /**
     * Reads the binding stored under R.id.dataBinding on each attached child, so only rows laid
     * out on screen count. An empty list is returned while rv_orders is not inflated yet, which
     * lets idleUntil keep polling instead of failing.
     */
    private fun LandingActivity.rows(): List<RatedOrderBinding> {
        val list = findViewById<RecyclerView>(R.id.rv_orders) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).getTag(R.id.dataBinding) as RatedOrderBinding }
    }

    /**
     * Opens the list from the drawer and waits for exactly two rows. check throws
     * IllegalStateException when idleUntil gives false, so a test fails here rather than at a
     * later index.
     */
    private fun LandingActivity.orderList(): List<RatedOrderBinding> {
        drawer(R.id.drawer_order_list, R.id.nav_order_list)
        check(idleUntil { rows().size == 2 })
        return rows()
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden.
     */
    private fun RatedOrderBinding.shows(view: View) = view.visibility == View.VISIBLE

    @Test
    fun theOrderListShowsEachOrderWithItsStateAndTheRateAndReorderButtonsItAllows() {
        // Row 0 is order 2 and row 1 is order 1, because the list is ordered newest first.
        val (newest, older) = signedIn().orderList()
        // Order 2: delivered, not rated yet, from a restaurant that is busy now: rate, but no reorder.
        assertEquals("Beşiktaş Pide Salonu", newest.commentView.text.toString())
        assertEquals("Siparişin teslim edildi", newest.timeView.text.toString())
        assertEquals("Kıymalı Pide, Lahmacun", newest.subtitleView.text.toString())
        assertTrue(newest.shows(newest.button))
        // The reorder control stays in place but is disabled, so isEnabled is checked rather than
        // visibility.
        assertFalse(newest.secondButton.isEnabled)
        // Order 1: rated, from an open restaurant: its scores show, no rate button, reorder allowed.
        assertEquals("Kadıköy Dönercisi", older.commentView.text.toString())
        assertFalse(older.shows(older.button))
        assertTrue(older.shows(older.ratingView))
        assertTrue(older.secondButton.isEnabled)
    }

    @Test
    fun orderDetailsShowTheOrderAndCallGoToTheRestaurantAndReorder() {
        val activity = signedIn()
        // Index 1 is order 1, the rated order from the open restaurant, so its details should show
        // the rating layer and hide rate_button.
        activity.orderList()[1].card.performClick()
        assertTrue(activity.at(R.id.nav_order_details))
        // Gives an empty string while a view is missing, so the first idleUntil can poll before
        // the details layout loads.
        val text = { id: Int -> activity.findViewById<TextView>(id)?.text?.toString().orEmpty() }
        assertTrue(idleUntil { text(R.id.restaurant_text) == "Kadıköy Dönercisi" })
        assertEquals("Siparişin teslim edildi", text(R.id.state_text))
        assertTrue(text(R.id.address_text).contains("Moda Caddesi"))
        assertTrue(text(R.id.total_amount_text).isNotEmpty())
        // The two product lines here are the same lines that reorder later puts into cart c1,
        // products 101 and 103.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rv_products)!!.adapter?.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rating_layer)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rate_button)!!.visibility)

        activity.findViewById<View>(R.id.call_button)!!.performClick()
        // Each click is followed at once by started(), so each intent is read right after the
        // click that should have started it.
        val dial = started()
        assertEquals(Intent.ACTION_DIAL, dial?.action)
        assertEquals("tel:02163330001", dial?.dataString)

        activity.findViewById<View>(R.id.restaurant_layer)!!.performClick()
        val restaurant = started()
        assertEquals(MainActivity::class.java.name, restaurant?.component?.className)
        // The default of 0 makes this assertion fail if the restaurantId extra is missing.
        assertEquals(1, restaurant?.getIntExtra("restaurantId", 0))

        // Reorder: the order's lines fill the cart on the stand-in, and MainActivity opens on the cart.
        activity.findViewById<View>(R.id.reorder_button)!!.performClick()
        val cart = started()
        assertEquals(MainActivity::class.java.name, cart?.component?.className)
        // The missing restaurantId is what sets the cart launch apart from the restaurant launch,
        // since both open MainActivity.
        assertFalse(cart!!.hasExtra("restaurantId"))
        assertEquals(listOf("101", "103"), StubServer.store.carts["c1"]?.objs("lines")?.map { it.str("product") })
    }

    @Test
    fun ratingAnOrderSendsTheScoresAndCommentWhichBecomeAReviewAndTheRowShowsIt() {
        val activity = signedIn()
        // Row 0 is order 2, which is unrated, so its shown button opens the rating sheet.
        activity.orderList()[0].button.performClick()
        assertTrue(activity.at(R.id.nav_rating))
        assertTrue(idleUntil { activity.sheet()?.findViewById<View>(R.id.submit_button) != null })
        val sheet = activity.sheet()!!
        val submit = sheet.findViewById<View>(R.id.submit_button)!!
        // Scores are 1-based: 9 on the taste row clicks ratingButtons[8]. Submit is asserted
        // disabled before each click, so it must stay disabled until all three rows have a score.
        for ((row, score) in listOf(R.id.rateViewTaste to 9, R.id.rateViewServe to 8, R.id.rateViewSpeed to 10)) {
            assertFalse(submit.isEnabled)
            (sheet.findViewById<OrderRateView>(row)!!.ratingButtons[score - 1] as View).performClick()
            // Idling the main looper after each click lets the sheet update submit before the next
            // check.
            shadowOf(android.os.Looper.getMainLooper()).idle()
        }
        assertTrue(idleUntil { submit.isEnabled })
        sheet.findViewById<TextView>(R.id.review_text)!!.text = "Çok lezzetliydi"
        submit.performClick()

        // This map is kept and polled, so the test relies on the stub server updating the order in
        // place.
        val order = StubServer.store.orders.first { it.int("id") == 2 }
        assertTrue(idleUntil { order.str("rate_state") == "rated" })
        // The taste, serve and speed rows land in the flavor, serving and speed fields.
        assertEquals(listOf(9, 8, 10, "Çok lezzetliydi"), listOf(order.obj("rating")!!.int("flavor"),
            order.obj("rating")!!.int("serving"), order.obj("rating")!!.int("speed"), order.obj("rating")!!.str("comment")))
        // Restaurant 2 is the restaurant of order 2.
        assertTrue(StubServer.store.restaurant(2)!!.objs("reviews").any { it.str("comment") == "Çok lezzetliydi" })
        // Back on the list, the row holds the rating instead of the rate button.
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_order_list &&
            activity.rows().firstOrNull()?.ratingView?.visibility == View.VISIBLE })
        assertEquals(View.GONE, activity.rows()[0].button.visibility)
    }

    @Test
    fun aRatingTheStandInRefusesShowsItsMessage() {
        val activity = signedIn()
        activity.orderList()[0].button.performClick()
        assertTrue(idleUntil { activity.sheet()?.findViewById<View>(R.id.submit_button) != null })
        val sheet = activity.sheet()!!
        // The order is marked rated only after the sheet has loaded, so the sheet still lets the
        // user submit but the stub server refuses the request.
        StubServer.store.orders.first { it.int("id") == 2 }["rate_state"] = "rated"
        for (row in listOf(R.id.rateViewTaste, R.id.rateViewServe, R.id.rateViewSpeed)) {
            (sheet.findViewById<OrderRateView>(row)!!.ratingButtons[6] as View).performClick()
        }
        assertTrue(idleUntil { sheet.findViewById<View>(R.id.submit_button)!!.isEnabled })
        sheet.findViewById<View>(R.id.submit_button)!!.performClick()
        assertTrue(idleUntil { sheet.findViewById<TextView>(R.id.snackbar_text)?.text?.toString() == "Bu sipariş değerlendirilemez." })
    }

    @Test
    fun theRatingPromptOnHomeGivesWayToTheRatingSheetWhoseCloseRecordsTheOrderAsSkipped() {
        val activity = signedIn()
        // No tap comes first: signing in alone leads to the prompt, because order 2 is delivered
        // and unrated.
        assertTrue(activity.at(R.id.nav_rating_info))
        assertTrue(idleUntil { activity.sheet()?.findViewById<View>(R.id.rate_button) != null })
        activity.sheet()!!.findViewById<View>(R.id.rate_button)!!.performClick()
        assertTrue(activity.at(R.id.nav_rating))
        assertTrue(idleUntil { activity.sheet()?.findViewById<View>(R.id.close_button) != null })
        activity.sheet()!!.findViewById<View>(R.id.close_button)!!.performClick()
        val order = StubServer.store.orders.first { it.int("id") == 2 }
        assertTrue(idleUntil { order.str("rate_state") == "skipped" })
        // Closing records only the skipped state, with no rating object.
        assertNull(order["rating"])
        // The sheet took the prompt's place: closing it leaves home, not the prompt again.
        assertTrue(idleUntil { activity.getNavController().currentDestination?.id == R.id.nav_home })
    }

    @Test
    fun rowsFollowTheOrderStatusTheRateStateAndWhetherTheRestaurantIsOpen() {
        // Order 1 is on its way; order 2 was skipped and its restaurant is open again.
        StubServer.store.orders.first { it.int("id") == 1 }["status"] = "on_delivery"
        StubServer.store.orders.first { it.int("id") == 2 }["rate_state"] = "skipped"
        StubServer.store.restaurant(2)!!["state_working"] = "open"
        // Order 2 is still first, so the names follow the list positions.
        val (skipped, onTheWay) = signedIn().orderList()
        assertEquals("Siparişin yolda", onTheWay.timeView.text.toString())
        assertFalse(onTheWay.shows(onTheWay.button))
        // An order on delivery allows neither rating nor reorder.
        assertFalse(onTheWay.secondButton.isEnabled)
        assertTrue(skipped.shows(skipped.button))
        assertTrue(skipped.secondButton.isEnabled)
        assertFalse(skipped.shows(skipped.ratingView))
    }
}
