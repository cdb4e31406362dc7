/*
 * Runs PaymentActivity under Robolectric as the profile opens it, and checks the wallet flows
 * against StubServer.store.wallet. Each test calls payment(), which signs in, builds the intent
 * with the source screen and an optional mode, and sets the activity up. Every SMS step goes
 * through code(), which waits for the pin field, types the code and sends it. The passcode is
 * pinned by a system property that is set before each test and cleared after the class. Popups are
 * found among the shown dialogs by their text.
 */
package com.calteza.ui.payment

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import cart.mode.ListMode
import cart.mode.SourceScreen
import com.calteza.donersepeti.R
import com.calteza.ui.StandInScreens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** The card wallet's screens through the real PaymentActivity as the profile opens it, against the stand-in's wallet. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest : StandInScreens() {
    /** Every SMS of the stand-in carries this code. */
    @Before
    fun fixedCodes() {
        // Pinning the code means 111111 is always wrong and 482913 is always right in these tests.
        System.setProperty("stubserver.passcode", "482913")
    }

    /** Signed in as the app does it (boot with the stored refresh token), the payment window opens from the profile in [mode]. */
    private fun payment(mode: ListMode? = null): PaymentActivity {
        signIn()
        // Both enums travel as their ordinal ints.
        val intent = Intent(app, PaymentActivity::class.java).putExtra("destinationScreen", SourceScreen.PROFILE.ordinal)
        // With no mode, the extra is left out and the activity opens in its default mode, which
        // the first test uses for the wallet list.
        mode?.let { intent.putExtra("paymentActMode", it.ordinal) }
        return Robolectric.buildActivity(PaymentActivity::class.java, intent).also { controllers += it }.setup().get()
    }

    /**
     * lastOrNull picks the most recently shown dialog that is still showing and holds the text, so
     * older dialogs left in the list are skipped.
     */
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

    /**
     * A getter, so each read sees the store's current account 1 and the asserts after an action
     * observe its effect.
     */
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
        // A wrong code shows its message and leaves the account unlinked.
        assertTrue(idleUntil { shown(activity, "Doğrulama kodu hatalı.") })
        assertEquals(false, account["linked"])
        code(activity, "482913")
        assertTrue(idleUntil { shown(activity, "540667******5403") })
        assertEquals(true, account["linked"])

        tap(activity.findViewById(R.id.rv_cards)!!, "Maaş Kartım")
        // Selecting a card stores its wallet id on customer 1.
        assertTrue(idleUntil { StubServer.store.customer(1)!!["masterpass_card_id"] == "mp-card-1" })

        tap(activity.findViewById(R.id.rv_cards)!!, "Sil")
        assertTrue(idleUntil { popup("Bu kartı silmek istediğinize emin misiniz?") != null })
        tap(popup("Bu kartı silmek istediğinize emin misiniz?")!!.window!!.decorView, "Evet")
        // Both the store and the screen must drop the card before the wait ends.
        assertTrue(idleUntil { cardNames.isEmpty() && !shown(activity, "Maaş Kartım") })
    }

    @Test
    fun addCardFieldsAreCheckedAWrongNumberIsRefusedAndAGoodCardJoinsAfterItsCode() {
        val activity = payment(ListMode.ADD_CARD)
        assertTrue(idleUntil { activity.findViewById<View>(R.id.saveButton) != null })
        type(activity, R.id.cardNameText, "İş")
        // Month 13 is out of range, the year has one digit, the name is refused and the terms box
        // is unchecked, so all four errors should show after one save.
        type(activity, R.id.monthText, "13")
        type(activity, R.id.yearText, "2")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        val errors = listOf(R.id.tvNameError, R.id.tvMonthError, R.id.tvYearError, R.id.tvTermsError)
        assertTrue(idleUntil { errors.all { activity.findViewById<View>(it)!!.visibility == View.VISIBLE } })

        type(activity, R.id.cardNameText, "İş Kartım")
        type(activity, R.id.monthText, "11")
        type(activity, R.id.yearText, "29")
        activity.findViewById<View>(R.id.termsCheckBox)!!.performClick()
        // This number and the accepted one differ only in the last digit, and the stub server
        // refuses this one.
        type(activity, R.id.cardNumberText, "4543590000000007")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        assertTrue(idleUntil { shown(activity, "Kart numarası geçersiz.") })

        type(activity, R.id.cardNumberText, "4543590000000006")
        activity.findViewById<View>(R.id.saveButton)!!.performClick()
        code(activity, "482913")
        assertTrue(idleUntil { activity.isFinishing })
        // -1 is Activity.RESULT_OK.
        assertEquals(-1, shadowOf(activity).resultCode)
        // The new card is added after the seed card.
        assertEquals(listOf("Maaş Kartım", "İş Kartım"), cardNames)
        assertEquals(true, account["linked"])
    }

    companion object {
        @JvmStatic @AfterClass
        fun randomCodes() {
            // Clearing the property after the class keeps later test classes from seeing the
            // pinned passcode.
            System.clearProperty("stubserver.passcode")
        }
    }
}
