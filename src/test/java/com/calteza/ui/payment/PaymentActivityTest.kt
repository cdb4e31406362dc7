package com.calteza.ui.payment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.di.AppComponent
import cart.mode.ListMode
import cart.mode.SourceScreen
import com.calteza.Application
import com.calteza.donersepeti.R
import com.calteza.ui.boot.BootActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import stubserver.StubServer

/** The card wallet's screens through the real PaymentActivity as the profile opens it, against the stand-in's wallet. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun freshServer() {
        System.setProperty("stubserver.passcode", "482913")
        StubServer.stop()
        System.setProperty("shop.server.url", StubServer.start(0))
    }

    @After
    fun close() = controllers.forEach { it.pause().stop().destroy() }

    private val app get() = RuntimeEnvironment.getApplication() as Application

    private fun idleUntil(check: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (check()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Signed in as the app does it (boot with the stored refresh token), the payment window opens from the profile in [mode]. */
    private fun payment(mode: ListMode? = null): PaymentActivity {
        app.getSharedPreferences(AppComponent.PREFERENCES_FILE, Context.MODE_PRIVATE).edit()
            .putString("REFRESH_TOKEN", "seed-refresh-ayse").commit()
        controllers += Robolectric.buildActivity(BootActivity::class.java).setup()
        idleUntil { shadowOf(app).nextStartedActivity != null }
        val intent = Intent(app, PaymentActivity::class.java).putExtra("destinationScreen", SourceScreen.PROFILE.ordinal)
        mode?.let { intent.putExtra("paymentActMode", it.ordinal) }
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).also { controllers += it }.setup().get()
    }

    private fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(root: View, text: String) {
        var v: View? = find(root, text) ?: throw AssertionError("no \"$text\" shown")
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    private fun popup(text: String): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && find(it.window!!.decorView, text) != null }

    private fun shown(activity: PaymentActivity, text: String) = find(activity.window.decorView, text) != null

    private fun type(activity: PaymentActivity, id: Int, text: String) {
        activity.findViewById<TextView>(id)!!.text = text
    }

    private fun code(activity: PaymentActivity, code: String) {
        assertTrue(idleUntil { activity.findViewById<View>(R.id.pin_text) != null })
        type(activity, R.id.pin_text, code)
        activity.findViewById<View>(R.id.send_pin_button)!!.performClick()
    }

    private val account get() = StubServer.store.wallet.accounts[1]!!
    @Suppress("UNCHECKED_CAST")
    private val cardNames get() = (account["cards"] as List<Map<String, Any?>>).map { it["name"] }

    @Test
    fun theWalletIsLinkedByItsCodeAndItsCardsAreListedSelectedAndDeleted() {
        val activity = payment()
        // The seed customer's wallet holds a card but is not linked to this shop yet.
        assertTrue(idleUntil { popup("Evet") != null })
        tap(popup("Evet")!!.window!!.decorView, "Evet")
        code(activity, "111111")
        assertTrue(idleUntil { shown(activity, "Doğrulama kodu hatalı.") })
        assertEquals(false, account["linked"])
        code(activity, "482913")
        assertTrue(idleUntil { shown(activity, "540667******5403") })
        assertEquals(true, account["linked"])

        tap(activity.findViewById(R.id.rv_cards)!!, "Maaş Kartım")
        assertTrue(idleUntil { StubServer.store.customer(1)!!["masterpass_card_id"] == "mp-card-1" })

        tap(activity.findViewById(R.id.rv_cards)!!, "Sil")
        assertTrue(idleUntil { popup("Bu kartı silmek istediğinize emin misiniz?") != null })
        tap(popup("Bu kartı silmek istediğinize emin misiniz?")!!.window!!.decorView, "Evet")
        assertTrue(idleUntil { cardNames.isEmpty() && !shown(activity, "Maaş Kartım") })
    }

    @Test
    fun addCardFieldsAreCheckedAWrongNumberIsRefusedAndAGoodCardJoinsAfterItsCode() {
        val activity = payment(ListMode.ADD_CARD)
        assertTrue(idleUntil { activity.findViewById<View>(R.id.saveButton) != null })
        type(activity, R.id.cardNameText, "İş")
        type(activity, R.id.monthText, "13")
        type(activity, R.id.yearText, "2")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        val errors = listOf(R.id.tvNameError, R.id.tvMonthError, R.id.tvYearError, R.id.tvTermsError)
        assertTrue(idleUntil { errors.all { activity.findViewById<View>(it)!!.visibility == View.VISIBLE } })

        type(activity, R.id.cardNameText, "İş Kartım")
        type(activity, R.id.monthText, "11")
        type(activity, R.id.yearText, "29")
        activity.findViewById<View>(R.id.termsCheckBox)!!.performClick()
        type(activity, R.id.cardNumberText, "4543590000000007")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        assertTrue(idleUntil { shown(activity, "Kart numarası geçersiz.") })

        type(activity, R.id.cardNumberText, "4543590000000006")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        code(activity, "482913")
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals(-1, shadowOf(activity).resultCode)
        assertEquals(listOf("Maaş Kartım", "İş Kartım"), cardNames)
        assertEquals(true, account["linked"])
    }

    companion object {
        @JvmStatic @AfterClass
        fun stopServer() {
            StubServer.stop()
            System.clearProperty("stubserver.passcode")
        }
    }
}
