/*
 * Checks that a push message handed to the app's messaging service ends up as a shown
 * notification. deliver finds the one service the manifest registers for the MESSAGING_EVENT
 * action, creates it through Robolectric, passes it a RemoteMessage built from the bundle, and
 * then destroys it. The test then reads the posted notification from NotificationManager's shadow.
 * It checks the channel, the texts, and the tap intent. It then sends a second message with no
 * texts and checks that it replaces the first notification.
 */
package com.calteza.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.calteza.ui.boot.BootActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message through the messaging service that the manifest registers. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** FCM's part: the message reaches the service registered for MESSAGING_EVENT. */
    private fun deliver(data: Bundle) {
        // single() makes the test fail if no service, or more than one, is registered for the
        // action.
        val info = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).single()
        // The cast is unchecked because the class comes from a name read from the manifest at run
        // time.
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.serviceInfo.name) as Class<FirebaseMessagingService>).create()
        // The "gcm.n." keys carry the notification part of the message; an empty bundle has none
        // of them.
        service.get().onMessageReceived(RemoteMessage(data))
        service.destroy()
    }

    @Test
    fun aPushMessageBecomesANotificationThatOpensBootWithItsTextsAndAnEmptyOneFallsBackToTheAppName() {
        deliver(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Siparişin yolda", "gcm.n.body" to "Kuryemiz yola çıktı."))
        val manager = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel("default"))
        // single() also proves that exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Siparişin yolda", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Kuryemiz yola çıktı.", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        // savedIntent is the Intent wrapped in the notification's PendingIntent, so its target,
        // extras and flags can be checked.
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(BootActivity::class.java.name, tap.component?.className)
        assertEquals(listOf("Siparişin yolda", "Kuryemiz yola çıktı."), listOf(tap.getStringExtra("title"), tap.getStringExtra("body")))
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, tap.flags)

        // A data message has no title or body: both fall back to the app name, and it replaces the last one.
        deliver(Bundle())
        // There is still only one notification, so the second post replaced the first instead of
        // adding another.
        val replaced = shadowOf(manager).allNotifications.single()
        assertEquals(listOf("Sepet", "Sepet"), listOf(replaced.extras.getString(Notification.EXTRA_TITLE),
            replaced.extras.getString(Notification.EXTRA_TEXT)))
    }
}
