/*
 * Drives the real OnBoardingActivity from the intent that boot() returns for a new user, against
 * the stub server, and checks the screens it reaches, the views it shows and what the stub
 * server's store holds afterwards. The helpers build on each other: onboarding() boots and builds
 * the activity, optionally at a destination passed as an extra; hub() gets past the welcome video;
 * passcodeScreen() goes from phone entry to the passcode screen and reads the code the stub server
 * sent. Tests share JVM system properties for the server URL and the passcode lifetime, and the
 * controllers list that every built activity joins.
 */
package com.calteza.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import app.action.Backend
import com.calteza.donersepeti.R
import com.calteza.model.AppExceptionCode
import com.calteza.model.address.Address
import com.calteza.model.address.AddressType
import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import com.calteza.ui.StandInScreens
import com.calteza.ui.boot.BootActivity
import com.calteza.ui.landing.LandingActivity
import com.calteza.ui.onboarding.passcode.PassCodeFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.smarteist.autoimageslider.SliderView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.Destination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowVideoView
import stubserver.StubServer
import java.time.Duration

/** The onboarding jobs through the real OnBoardingActivity (as boot opens it), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest : StandInScreens() {
    /**
     * Read from the system property on each access, so after a test restarts the stub server and
     * sets the property anew, this gives the new address.
     */
    private val baseUrl get() = System.getProperty("shop.server.url")

    /**
     * Runs after each test, so a zero-second passcode lifetime set by
     * anExpiredPasscodeSaysSoAndOffersResend does not stay set for later tests in the same JVM.
     */
    @After
    fun defaultTtl() {
        System.clearProperty("stubserver.passcodeTtlSeconds")
    }

    /** Boots a new user (settings synced, no token): boot opens onboarding, here at [screen] when given. */
    private fun onboarding(screen: Destination? = null): OnBoardingActivity {
        // boot() gives the intent boot would start; asserting it names OnBoardingActivity checks
        // that a fresh user is sent to onboarding rather than to landing.
        val intent = boot()
        assertEquals(OnBoardingActivity::class.java.name, intent.component?.className)
        // The extra carries the Destination's ordinal under "destinationScreen", the same key and
        // form the landing and main tests expect when they open onboarding at sign-in.
        screen?.let { intent.putExtra("destinationScreen", it.ordinal) }
        return Robolectric.buildActivity(OnBoardingActivity::class.java, intent).also { controllers += it }.setup().get()
    }

    /**
     * Null when the nav controller has no current destination yet, so comparisons inside idleUntil
     * simply stay false until navigation settles.
     */
    private fun OnBoardingActivity.destination() = getNavController().currentDestination?.id

    /**
     * The !! turns a missing view into an immediate failure at the call site instead of a later
     * null error.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /** Types key by key, as the keyboard does (the screens' watchers see every keystroke). */
    private fun EditText.typeKeys(text: String) {
        // Clearing first and then appending one character at a time makes the field's watchers
        // fire for each keystroke; typing "0" followed by SEED_PHONE leaves exactly SEED_PHONE
        // because the leading zero is dropped as it arrives.
        setText("")
        text.forEach { getText()!!.append(it) }
    }

    /**
     * Walks the tree depth first and collects the text of every TextView, EditTexts included,
     * whatever its visibility, so hidden and empty texts are in the list too.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads the latest dialog's window; the !! fails the test if no dialog has a window.
     */
    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    /** The device's media player: prepared, then the first frame drawn. */
    private fun playVideo(activity: OnBoardingActivity) {
        // Wraps the real VideoView in its Robolectric shadow so the test can reach the listeners
        // the activity registered.
        val video = shadowOf(activity.view<VideoView>(R.id.videoView))
        // The activity sets its prepared listener asynchronously, so the test waits for it before
        // calling it.
        assertTrue(idleUntil { video.onPreparedListener != null })
        val player = MediaPlayer()
        // A fresh MediaPlayer is handed to onPrepared first, as a device would, so the activity
        // has a player to act on before the rendering-start event.
        video.onPreparedListener.onPrepared(player)
        // MEDIA_INFO_VIDEO_RENDERING_START is the first drawn frame; the welcome test shows this
        // is what reveals the container and closes the loading dialog.
        shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
    }

    private fun hub(): OnBoardingActivity = onboarding().also {
        // The Go On button lives in the container that only shows after the first frame, so the
        // video must be played before the click.
        playVideo(it)
        it.view<View>(R.id.btnGoOn).performClick()
        assertTrue(idleUntil { it.destination() == R.id.nav_sign_in_or_register })
    }

    /** Signs in with [phone] up to the passcode screen; gives the code the stand-in sent. */
    private fun passcodeScreen(activity: OnBoardingActivity, phone: String): String {
        activity.view<EditText>(R.id.phone_text).typeKeys(phone)
        activity.view<View>(R.id.sign_in_button).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.nav_passcode && activity.findViewById<View>(R.id.passcode_otpview) != null })
        // Passcodes are looked up by the "90" prefix plus the phone, the same pairing the store
        // uses as its key in the resend test.
        return StubServer.lastPasscode("90", phone)!!
    }

    /**
     * Looked up anew on each call, so it sees changes the sign-in made to the seed customer's
     * record.
     */
    private fun seedCustomer() = StubServer.store.customers.first { it["phone"] == SEED_PHONE }

    @Test
    fun theDestinationExtraOpensSignInOrRegisterStraightAway() {
        // Each call boots again and builds a separate activity, so the two destinations are
        // checked independently.
        assertEquals(R.id.nav_sign_in, onboarding(Destination.SIGN_IN).destination())
        assertEquals(R.id.nav_register, onboarding(Destination.REGISTER).destination())
    }

    @Test
    fun theWelcomeVideoPlaysTheSettingsVideoAndItsFirstFrameShowsGoOnWhichOpensTheHub() {
        val activity = onboarding()
        val video = shadowOf(activity.view<VideoView>(R.id.videoView))
        assertTrue(idleUntil { video.videoPath != null })
        // The video path is the server base URL plus the media path, so a restarted server on
        // another port changes it too.
        assertEquals(baseUrl + "media/welcome.mp4", video.videoPath)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // Before the first frame the button container stays hidden and a dialog is showing.
        assertEquals(View.GONE, activity.view<View>(R.id.container).visibility)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        playVideo(activity)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.container).visibility)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        activity.view<View>(R.id.btnGoOn).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.nav_sign_in_or_register })
    }

    @Test
    fun aVideoThatFailsStillShowsGoOn() {
        val activity = onboarding()
        val video = shadowOf(activity.view<VideoView>(R.id.videoView))
        assertTrue(idleUntil { video.onErrorListener != null })
        // An error from the player takes the place of the first frame: the container still shows
        // and the dialog closes.
        video.onErrorListener.onError(MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        assertEquals(View.VISIBLE, activity.view<View>(R.id.container).visibility)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theHubShowsTheBannersWhoseDocumentOpensAndItsButtonsReachSignInAndRegister() {
        val activity = hub()
        val slider = activity.view<SliderView>(R.id.sliderBanner)
        // The stub server serves two banners; the wait lasts until the slider's adapter holds
        // both.
        assertTrue(idleUntil { slider.sliderAdapter?.count == 2 })
        slider.getChildAt(0).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "İndirim 100 TL ve üzeri ilk siparişte geçerlidir." in dialogTexts() })
        ShadowDialog.getLatestDialog().dismiss()

        activity.view<View>(R.id.btnLogin).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.nav_sign_in })
        // Popping the back stack returns to the hub, so its register button can be found again.
        activity.getNavController().popBackStack()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.btnRegister) != null })
        activity.view<View>(R.id.btnRegister).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.nav_register })
    }

    @Test
    fun aGuestGoesOnToLandingAndTheNextColdStartSkipsOnboarding() {
        hub().view<View>(R.id.btnHome).performClick()
        assertEquals(LandingActivity::class.java.name, started()?.component?.className)
        // Continuing as a guest stores skipOnBoarding in the settings DataStore, and that flag is
        // read back here.
        assertTrue(runBlocking { component.settingsStore.data.first().skipOnBoarding })

        // A new BootActivity built with no intent now starts landing directly, because the stored
        // flag is set.
        controllers += Robolectric.buildActivity(BootActivity::class.java).setup()
        assertEquals(LandingActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun signInDropsALeadingZeroRefusesABadNumberAndSendsThePasscode() {
        val activity = onboarding(Destination.SIGN_IN)
        val phone = activity.view<EditText>(R.id.phone_text)
        // Ten digits that begin with 4 break the rule that a number starts with 5, so the phone
        // error shows and nothing is sent.
        phone.typeKeys("4321234567")
        activity.view<View>(R.id.sign_in_button).performClick()
        assertTrue(idleUntil { activity.view<View>(R.id.tvErrorPhoneNumber).visibility == View.VISIBLE })

        phone.typeKeys("0$SEED_PHONE")
        assertEquals(SEED_PHONE, phone.text.toString())
        activity.view<View>(R.id.sign_in_button).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.nav_passcode })
        assertNotNull(StubServer.lastPasscode("90", SEED_PHONE))
    }

    @Test
    fun registerChecksItsFieldsShowsTheTermsAndSignsUpWithNameEmailAndMarketing() {
        val activity = onboarding(Destination.REGISTER)
        activity.view<View>(R.id.terms_text).performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && dialogTexts().any { it.startsWith("Kullanım koşulları") } })
        ShadowDialog.getLatestDialog().dismiss()

        activity.view<EditText>(R.id.phone_text).typeKeys("5551112233")
        activity.view<EditText>(R.id.email_text).typeKeys("ali@example.com")
        activity.view<EditText>(R.id.full_name_text).typeKeys("Ali Veli")
        activity.view<View>(R.id.marketing_check_box).performClick()
        activity.view<View>(R.id.register_button).performClick()
        assertTrue(idleUntil { activity.destination() == R.id.nav_passcode && activity.findViewById<View>(R.id.passcode_otpview) != null })
        // Entering the right code finishes sign-up at once and starts landing; the stub store then
        // holds the name, e-mail and marketing choice.
        activity.view<EditText>(R.id.passcode_otpview).typeKeys(StubServer.lastPasscode("90", "5551112233")!!)
        assertEquals(LandingActivity::class.java.name, started()?.component?.className)
        val customer = StubServer.store.customers.first { it["phone"] == "5551112233" }
        assertEquals("Ali Veli", customer["full_name"])
        assertEquals("ali@example.com", customer["email"])
        assertEquals(true, customer["is_marketing_allowed"])
    }

    @Test
    fun theRightPasscodeStoresTheTokensAndLandsAndAWrongOneIsRefusedAndCleared() {
        val activity = onboarding(Destination.SIGN_IN)
        val code = passcodeScreen(activity, SEED_PHONE)
        val otp = activity.view<EditText>(R.id.passcode_otpview)
        // Picks a wrong code that can never match the real one: if the real code is "000000" it
        // types "111111", otherwise "000000".
        otp.typeKeys(if (code == "000000") "111111" else "000000")
        assertTrue(idleUntil { activity.view<TextView>(R.id.otp_message_text).text == activity.getString(R.string.pass_code_invalid_pass_code) })
        // A rejected code empties the field so the user can type again.
        assertEquals("", otp.text.toString())

        otp.typeKeys(code)
        assertEquals(LandingActivity::class.java.name, started()?.component?.className)
        val session = component.sessionRepositoryProvider.get()
        // Both tokens are kept in the session's SharedPreferences under these keys, and the
        // session loads the customer's full name.
        assertNotNull(session.preferences.getString("ACCESS_TOKEN", null))
        assertNotNull(session.preferences.getString("REFRESH_TOKEN", null))
        assertEquals("Ayşe Yılmaz", session.customer?.fullName)
    }

    @Test
    fun aNewPhoneCompletesItsProfileOnRegisterWithThePhoneLocked() {
        val activity = onboarding(Destination.SIGN_IN)
        activity.view<EditText>(R.id.phone_text).typeKeys("5559998877")
        activity.view<View>(R.id.sign_in_button).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.passcode_otpview) != null })
        activity.view<EditText>(R.id.passcode_otpview).typeKeys(StubServer.lastPasscode("90", "5559998877")!!)
        // An unknown phone passes the passcode and is sent on to register instead of landing, with
        // its phone already filled in.
        assertTrue(idleUntil { activity.destination() == R.id.nav_register && activity.findViewById<View>(R.id.register_button) != null })
        val phone = activity.view<EditText>(R.id.phone_text)
        assertEquals("5559998877", phone.text.toString())
        // The phone field is disabled so the verified number can't be changed; only the name is
        // typed, and a blank e-mail is accepted.
        assertFalse(phone.isEnabled)

        activity.view<EditText>(R.id.full_name_text).typeKeys("Can Demir")
        activity.view<View>(R.id.register_button).performClick()
        assertEquals(LandingActivity::class.java.name, started()?.component?.className)
        assertEquals("Can Demir", StubServer.store.customers.first { it["phone"] == "5559998877" }["full_name"])
    }

    @Test
    fun anExpiredPasscodeSaysSoAndOffersResend() {
        // Restarting the stub server on port 0 lets the system pick any free port, and the new URL
        // goes into the property before the activity is built.
        StubServer.stop()
        System.setProperty("stubserver.passcodeTtlSeconds", "0")
        System.setProperty("shop.server.url", StubServer.start(0))
        val activity = onboarding(Destination.SIGN_IN)
        val code = passcodeScreen(activity, SEED_PHONE)
        // With a zero-second lifetime, the 10 ms pause makes sure the code is already stale when
        // typed.
        Thread.sleep(10)
        activity.view<EditText>(R.id.passcode_otpview).typeKeys(code)
        assertTrue(idleUntil { activity.view<TextView>(R.id.otp_message_text).text == activity.getString(R.string.pass_code_pass_code_expired) })
        assertEquals(View.VISIBLE, activity.view<View>(R.id.resend_button).visibility)
    }

    @Test
    fun aGuestAddressStoredOnTheDeviceIsUploadedAtSignIn() {
        val activity = onboarding(Destination.SIGN_IN)
        runBlocking {
            // A guest's address is saved in the session before sign-in; signing in must send it to
            // the server for this customer.
            component.sessionRepositoryProvider.get().updateAddress(Address(null, "Moda Caddesi", "5", "2", "4", "Ev",
                40.983, 29.027, "Kapı yeşil", City(34, "İstanbul"), Town(1, "Kadıköy"), Neighborhood("Moda", 12), AddressType.HOME))
        }
        activity.view<EditText>(R.id.phone_text).typeKeys(SEED_PHONE)
        activity.view<View>(R.id.sign_in_button).performClick()
        assertTrue(idleUntil { activity.findViewById<View>(R.id.passcode_otpview) != null })
        activity.view<EditText>(R.id.passcode_otpview).typeKeys(StubServer.lastPasscode("90", SEED_PHONE)!!)
        assertEquals(LandingActivity::class.java.name, started()?.component?.className)

        @Suppress("UNCHECKED_CAST")
        val added = (seedCustomer()["addresses"] as List<Map<String, Any?>>).last()
        assertEquals("Moda Caddesi", added["address"])
        assertEquals("5", added["building_no"])
        assertEquals("home", added["address_type"])
        // The neighborhood is stored by its number, the second argument given to Neighborhood, and
        // the new address becomes the current one.
        assertEquals(12, (added["neighborhood"] as Number).toInt())
        assertEquals(added["id"], seedCustomer()["current_address"])
    }

    @Test
    fun resendShowsWhenTheCountdownEndsAndSendsANewCode() {
        val activity = onboarding(Destination.SIGN_IN)
        passcodeScreen(activity, SEED_PHONE)
        val resend = activity.view<View>(R.id.resend_button)
        assertEquals(View.GONE, resend.visibility)
        // The stored passcode entry is kept so the entry saved after resend can be compared with
        // it.
        val sent = StubServer.store.passcodes["90$SEED_PHONE"]!!.second

        // Advancing the main looper by 181 seconds goes just past a 180-second countdown, which
        // matches the "03:00" the timer shows again after resend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(181))
        assertEquals(View.VISIBLE, resend.visibility)
        // The brief real sleep lets wall-clock time pass between the first send and the resend.
        Thread.sleep(5)
        resend.performClick()
        assertTrue(idleUntil { resend.visibility == View.GONE })
        assertNotEquals(sent, StubServer.store.passcodes["90$SEED_PHONE"]!!.second)
        assertEquals("03:00", activity.view<TextView>(R.id.timer_text).text.toString())
    }

    @Test
    fun anSmsTheUserLetsTheAppReadFillsTheCodeWhichSignsIn() {
        val activity = onboarding(Destination.SIGN_IN)
        val code = passcodeScreen(activity, SEED_PHONE)
        // This imitates the SMS Retriever broadcast reporting success and carrying a consent
        // intent the app must launch.
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("consent")))
        // The app launches the consent sheet; the user allows it and the SMS comes back.
        val consent = started()!!
        assertEquals("consent", consent.action)
        // Returning RESULT_OK with the message text stands for the user allowing the read; the app
        // takes the code from the text and signs in, which starts landing.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Doğrulama kodunuz: $code"))
        assertEquals(LandingActivity::class.java.name, started()?.component?.className)
    }

    @Test
    fun theRegisterFormRulesForPhoneEmailAndName() {
        val activity = onboarding(Destination.REGISTER)
        // Fills every field, submits, and returns whether each error line (phone, e-mail, name)
        // shows.
        fun submit(phone: String, email: String, name: String): List<Boolean> {
            activity.view<EditText>(R.id.phone_text).typeKeys(phone)
            activity.view<EditText>(R.id.email_text).typeKeys(email)
            activity.view<EditText>(R.id.full_name_text).typeKeys(name)
            activity.view<View>(R.id.register_button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return listOf(R.id.tvErrorPhoneNumber, R.id.tvErrorEmail, R.id.tvErrorFullName)
                .map { activity.view<View>(it).visibility == View.VISIBLE }
        }
        // Ten digits starting with 5; e-mail blank or well formed; a name longer than two characters.
        assertEquals(listOf(true, true, true), submit("4321234567", "ali@example", "Al"))
        // Nine digits fail the phone rule, a blank e-mail is accepted and "Ali", three characters,
        // is long enough.
        assertEquals(listOf(true, false, false), submit("532123456", "", "Ali"))
        // The spaced number passes, so the spaces aren't counted as digits; "ali" has no @ and
        // fails; "A B" is three characters and passes.
        assertEquals(listOf(false, true, false), submit("532 123 45 67", "ali", "A B"))
    }

    @Test
    fun thePasscodeScreenShowsEachErrorAndClearsTheCode() {
        val activity = onboarding(Destination.SIGN_IN)
        passcodeScreen(activity, SEED_PHONE)
        // The passcode fragment's renderState is called directly with each error code, without
        // going through the server.
        val fragment = activity.getCurrentFragment() as PassCodeFragment
        val message = activity.view<TextView>(R.id.otp_message_text)
        val otp = activity.view<EditText>(R.id.passcode_otpview)
        fun show(code: AppExceptionCode?, text: String): String {
            // A partial code is typed before each state, so the test can check that every error
            // clears the field.
            otp.setText("123")
            fragment.renderState(Backend(text, code))
            assertEquals("", otp.text.toString())
            return message.text.toString()
        }
        assertEquals(activity.getString(R.string.pass_code_invalid_pass_code), show(AppExceptionCode.VERIFY_PASS_CODE_INVALID_PASS_CODE, "x"))
        assertEquals(View.GONE, activity.view<View>(R.id.resend_button).visibility)
        // Only the expired code brings back the resend button; after the invalid code it stays
        // hidden.
        assertEquals(activity.getString(R.string.pass_code_pass_code_expired), show(AppExceptionCode.VERIFY_PASS_CODE_PASS_CODE_EXPIRED, "x"))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.resend_button).visibility)
        // For an unknown code or no code at all, the backend's own message text is shown as given.
        assertEquals("Sunucu hatası", show(AppExceptionCode.UNKNOWN, "Sunucu hatası"))
        assertEquals("Bağlantı yok", show(null, "Bağlantı yok"))
    }

    /**
     * SEED_PHONE is the seed customer's phone without the leading zero, in the same form the phone
     * field keeps after typing.
     */
    companion object {
        // The seed customer's phone (stubs/server/seed.json).
        const val SEED_PHONE = "5321234567"
    }
}
