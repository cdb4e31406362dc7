/*
 * Turns each incoming Firebase push message into a system notification that opens BootActivity
 * when tapped. onCreate must run first: it fetches the NotificationManager and, on Android O and
 * later, registers the default channel that every notification is posted to. onMessageReceived
 * takes the title and body, falling back to the app name, and copies them into the launch intent's
 * extras as well as the notification text. Every notification is posted under the same resource
 * id, so a newer message replaces the one already shown.
 */
package com.calteza.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import pelriren.masterpass.R

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calteza.ui.boot.BootActivity

import java.util.HashMap

import app.logging.AppLogger

import notifications.NotificationChannels

import app.action.ColorTokens

class NotificationService : FirebaseMessagingService() {

    /**
     * Set in onCreate; while it is null, the safe call in onMessageReceived skips posting.
     */
    private var notificationManager: NotificationManager? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // app name, fallback for title and body
        val appName = resources.getString(R.string.app_name)

        //message that be shown
        val message = HashMap<String, String?>() as MutableMap<String, String?>
        // A data-only message or one with a null title or body shows the app name in that place.
        message["title"] = remoteMessage.notification?.title ?: appName
        message["body"] = remoteMessage.notification?.body ?: appName

        val intent: Intent = Intent(this, BootActivity::class.java)
        // Together with SINGLE_TOP, an existing BootActivity at the top receives the intent
        // instead of a new instance being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Puts the extras "title" and "body", which the launched activity can read.
        for ((key, value) in message.entries) {
            intent.putExtra(key, value)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its extras are
        // overwritten by the latest message; FLAG_IMMUTABLE is only added from Android M, where
        // the flag exists.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(com.calteza.donersepeti.R.string.notification_default_channel_id)
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, channelId)
            .setContentText(message["body"])
            .setContentTitle(message["title"])
            .setSmallIcon(com.calteza.donersepeti.R.drawable.ic_notification)
            .setColor(ColorTokens.notificationAccent)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(500, 1500))
            .setSound(defaultSound)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message["body"])
            )
            .setContentIntent(pendingIntent)

        // Notification channels only apply from Android O; the id matches the channel created in
        // onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder.setChannelId(channelId)

        // The id comes from resources and is the same for every message, so a newer notification
        // replaces the one already showing.
        notificationManager?.notify(
            resources.getInteger(com.calteza.donersepeti.R.integer.notification_id_default),
            builder.build())
    }

    /**
     * The token is only logged here; it is not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {
        AppLogger.e("NotificationService.onNewToken")
    }

    override fun onCreate() {
        super.onCreate()
        // Must be set before any message arrives, because onMessageReceived posts through this
        // manager.
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        //configure notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val adminChannelName = getString(com.calteza.donersepeti.R.string.notification_default_channel_name)
            val notificationChannel = NotificationChannels.create(
                getString(com.calteza.donersepeti.R.string.notification_default_channel_id),
                adminChannelName
            )
            notificationChannel.description =
                getString(com.calteza.donersepeti.R.string.notification_default_channel_desc)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        AppLogger.e("NotificationService.onCreate")
    }
}
