/*
 * These top-level functions join the AppUtils class that Java callers see, beside the other
 * AppUtils files. The two builders fill a y7.b_2 builder and return what it builds.
 * logFirebaseEvent copies the message keys it knows from a bundle into a new bundle under short
 * names. It adds a display-or-data tag for two event names and hands the result on with origin
 * "fcm". It returns without logging if the first r7.g_2.c() call throws.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.utils

// The part of AppUtils that copies Firebase internals (component registration and the messaging
// analytics log); nothing in the app calls these functions and the Firebase libraries that hold them
// (firebase-common, firebase-messaging) are on the class path, so this part stays out of the build.

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.calteza.donersepeti.R
import com.calteza.model.MessageType
import com.calteza.model.restaurant.Restaurant

import app.action.ColorTokens
import views.ViewRunnable

import java.math.BigDecimal
import java.util.Locale




fun createVersionComponent(name: String, version: String): y7.b_2 {
    val libraryVersion = s9.a_2(name, version)
    val builder = y7.b_2.a(s9.a_2::class.java)
    builder.b = 1
    builder.g = d9.e0_2(libraryVersion, 0)
    return builder.b()
}

/**
 * Unlike createVersionComponent, the value comes from extractor under the name instead of a fixed
 * version string, and the builder gets one extra call with Context's class before it is built.
 */
fun createContextVersionComponent(name: String, extractor: x2.n_2): y7.b_2 {
    val builder = y7.b_2.a(s9.a_2::class.java)
    builder.b = 1
    builder.a(y7.k_2.c(Context::class.java))
    builder.g = s9.d_2(name, 0, extractor)
    return builder.b()
}



/**
 * A null bundle counts as empty, so only the type tag can end up in the logged bundle.
 */
fun logFirebaseEvent(event: String?, bundle: Bundle?) {
    try {
        r7.g_2.c()
    } catch (e: IllegalStateException) {
        Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
        return
    }
    val bundleToLog = bundle ?: Bundle()
    val scionBundle = Bundle()

    // Each key is copied only when present; label and channel are also dropped when empty.
    bundleToLog.getString("google.c.a.c_id")?.let { scionBundle.putString("_nmid", it) }
    bundleToLog.getString("google.c.a.c_l")?.let { scionBundle.putString("_nmn", it) }
    bundleToLog.getString("google.c.a.m_l")?.let {
        if (!TextUtils.isEmpty(it)) scionBundle.putString("label", it)
    }
    bundleToLog.getString("google.c.a.m_c")?.let {
        if (!TextUtils.isEmpty(it)) scionBundle.putString("message_channel", it)
    }
    // Only topic senders are kept, for example "/topics/news"; any other "from" value is left out.
    bundleToLog.getString("from")?.let {
        if (it.startsWith("/topics/")) scionBundle.putString("_nt", it)
    }
    // A non-numeric timestamp is logged as a warning and left out, and the event is still sent.
    bundleToLog.getString("google.c.a.ts")?.let {
        try {
            scionBundle.putInt("_nmt", Integer.parseInt(it))
        } catch (e: NumberFormatException) {
            Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
        }
    }
    bundleToLog.containsKey("google.c.a.udt").let {
        if (it) {
            bundleToLog.getString("google.c.a.udt")?.let {
                try {
                    scionBundle.putInt("_ndt", Integer.parseInt(it))
                } catch (e: NumberFormatException) {
                    Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }
        }
    }

    // The tag is "display" when e8.l_2.k returns true for the bundle, else "data".
    val type = if (e8.l_2.k(bundleToLog)) "display" else "data"
    if ("_nr" == event || "_nf" == event) {
        scionBundle.putString("_nmc", type)
    }

    // 3 is Log.DEBUG, so the debug string is only built when that tag allows debug output.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        val str = "Logging to scion event=$event scionPayload=$scionBundle"
        Log.d("FirebaseMessaging", str)
    }

    // When the lookup gives null, the event is dropped with a warning.
    val appMeasurement = r7.g_2.c().b(v7.b_2::class.java) as v7.b_2?
    if (appMeasurement != null) {
        (appMeasurement as v7.c_2).a("fcm", event, scionBundle)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

