package com.calteza.ui.cart

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import com.calteza.Application
import com.calteza.ui.boot.BootActivity
import com.calteza.ui.main.MainActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer

/** The checkout jobs through the real MainActivity (cart, order summary, notes, place order), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun freshServer() {
        StubServer.stop()
        System.setProperty("shop.server.url", StubServer.start(0))
    }

    @After
    fun close() = controllers.forEach { it.pause().stop().destroy() }

    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val component get() = app.generatedComponent() as AppComponent

    private fun idleUntil(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Signed in as the app does it (boot with the stored refresh token), with seed order [orderId] ordered again in the cart. */
    private fun cart(orderId: Int = 1): MainActivity {
        app.getSharedPreferences(AppComponent.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
            .putString("REFRESH_TOKEN", "seed-refresh-ayse").commit()
        controllers += Robolectric.buildActivity(BootActivity::class.java).setup()
        idleUntil { shadowOf(app).nextStartedActivity != null }
        val session = component.sessionRepositoryProvider.get()
        kotlinx.coroutines.runBlocking { component.cartRepositoryProvider.get().reorder(orderId, session.address) }
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java))
            .also { controllers += it }.setup().get()
    }

    private fun dump(v: View, depth: Int = 0) {
        if (v.visibility != View.VISIBLE) return
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + " #" + id + ((v as? TextView)?.text?.let { " \"$it\"" } ?: "") + ((v as? android.widget.Checkable)?.let { " checked=" + it.isChecked } ?: "") + (if (!v.isEnabled) " [disabled]" else ""))
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun settle(ms: Long = 1500) { val end = System.currentTimeMillis() + ms; idleUntil { System.currentTimeMillis() > end } }

    private fun byText(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) byText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A tap on a shown text goes to its nearest clickable view, as a finger's would. */
    private fun tap(root: View, text: String) {
        var v: View? = byText(root, text) ?: throw AssertionError("no view shows \"$text\"")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /** The system's part: the payment window the summary starts runs [steps] until it finishes, and its result goes back. */
    private fun paymentWindow(host: MainActivity, steps: (com.calteza.ui.payment.PaymentActivity) -> Unit) {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        idleUntil { shadowOf(host).nextStartedActivityForResult?.takeIf { it.intent.component?.className == com.calteza.ui.payment.PaymentActivity::class.java.name }
            ?.also { started = it } != null }
        println("START " + started!!.intent + " " + started!!.intent.extras?.keySet()?.map { it + "=" + started!!.intent.extras!!.get(it) })
        val controller = Robolectric.buildActivity(com.calteza.ui.payment.PaymentActivity::class.java, started!!.intent).setup()
        settle()
        steps(controller.get())
        idleUntil { controller.get().isFinishing }
        shadowOf(host).receiveResult(started!!.intent, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
        controller.pause().stop().destroy()
    }

    private fun typeCode(p: com.calteza.ui.payment.PaymentActivity, code: String) {
        p.findViewById<TextView>(com.calteza.donersepeti.R.id.pin_text)!!.text = code
        p.findViewById<View>(com.calteza.donersepeti.R.id.send_pin_button)!!.performClick()
        settle()
    }

    @Test
    fun explore() {
        System.setProperty("stubserver.passcode", "482913")
        val activity = cart()
        settle()
        activity.findViewById<View>(com.calteza.donersepeti.R.id.confirm_cart_button)!!.performClick()
        settle(3000)
        println("=== link")
        activity.findViewById<View>(com.calteza.donersepeti.R.id.addCardButton)!!.performClick()
        println("BEFORE " + component.cartRepositoryProvider.get().cartState.value?.customerState)
        paymentWindow(activity) { p -> dump(p.window.decorView); typeCode(p, "482913"); println("FIN " + p.isFinishing + " " + shadowOf(p).resultCode + " " + shadowOf(p).resultIntent?.extras?.keySet()) }
        settle(2000)
        val cs = component.cartRepositoryProvider.get().cartState.value
        println("STATE cs=" + (cs == null) + " card=" + cs?.paymentCard + " type=" + cs?.paymentType + " cust=" + cs?.customerState + " server=" + StubServer.store.customer(1)!!["masterpass_card_id"] + " wallet=" + StubServer.store.wallet.accounts)
        println("=== pay")
        activity.findViewById<View>(com.calteza.donersepeti.R.id.confirmButton)!!.performClick()
        paymentWindow(activity) { p -> dump(p.window.decorView); typeCode(p, "111111"); dump(p.window.decorView); typeCode(p, "482913") }
        settle(3000)
        dump(activity.window.decorView)
        for (w in org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }) { println("--- dialog"); dump(w.window!!.decorView) }
        println("orders: " + StubServer.store.orders.size + " " + StubServer.store.orders.last())
    }

    companion object {
        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }
}
