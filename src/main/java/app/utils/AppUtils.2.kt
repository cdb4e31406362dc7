@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.utils

// The part of AppUtils whose functions need classes that are not in the build yet (the flow2
// activity, the app.order.item list types, the home list binder, model fields, Firebase); it
// joins AppUtils.kt once they compile.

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
import app.flow2.BaseNavActivity
import app.home.RecyclerListBinder
import app.order.item.CheckType
import app.order.item.CheckableItem
import app.order.item.FavoriteListType
import views.ViewRunnable

import java.math.BigDecimal
import java.util.Locale

@JvmName("postToRecyclerView")
fun postRecyclerUpdate(view: RecyclerView, binder: RecyclerListBinder) {
    view.post(ViewRunnable(8, view, binder))
}


fun CheckableItem.setCheckableImage(imageView: ImageView) {
    when (checkType) {
        CheckType.None -> {
            imageView.visibility = View.GONE
        }
        CheckType.Radio -> {
            imageView.setImageResource(
                if (state) R.drawable.btn_radio_on else R.drawable.btn_radio_off
            )
        }
        CheckType.Check -> {
            imageView.setImageResource(
                if (state) R.drawable.btn_check_on else R.drawable.btn_check_off
            )
        }
    }
}


fun bindCashback(cashbackView: LinearLayout, restaurant: Restaurant?) {
    val cashback = restaurant?.cashback
    // Shown only for a favorite with cashback strictly above zero. compareTo ignores scale, so
    // 0.00 counts as zero.
    if (restaurant?.favorite == true && cashback != null && cashback.compareTo(BigDecimal.ZERO) > 0) {
        cashbackView.visibility = View.VISIBLE
        cashbackView.findViewById<TextView?>(R.id.cashback_text)
            ?.text = String.format(
            Locale.getDefault(),
            cashbackView.context.getString(R.string.restaurant_list_cashback),
            cashback.formatCurrency()
        )
    } else {
        cashbackView.visibility = View.GONE
    }
}


fun bindFavoriteButtons(
    primaryButton: MaterialButton,
    secondaryButton: MaterialButton,
    root: ViewGroup,
    type: FavoriteListType
) {
    when (type) {
        FavoriteListType.DISABLED -> {
            primaryButton.visibility = View.GONE
            secondaryButton.visibility = View.GONE
        }
        FavoriteListType.HOME_NON_FAVORITES -> {
            primaryButton.visibility = View.VISIBLE
            primaryButton.text = root.context.getString(R.string.restaurant_details_add_to_favorites)
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.text = root.context.getString(R.string.restaurant_details_reject_favorite)
        }
        FavoriteListType.FAVORITE_LIST -> {
            secondaryButton.visibility = View.VISIBLE
            secondaryButton.text = root.context.getString(R.string.restaurant_details_remove_from_favorites)
        }
        FavoriteListType.REJECTED_LIST -> {
            primaryButton.visibility = View.VISIBLE
            primaryButton.text = root.context.getString(R.string.restaurant_details_add_to_favorites)
        }
    }
}


fun createVersionComponent(name: String, version: String): y7.b_2 {
    val libraryVersion = s9.a_2(name, version)
    val builder = y7.b_2.a(s9.a_2::class.java)
    builder.b = 1
    builder.g = d9.e0_2(libraryVersion, 0)
    return builder.b()
}

fun createContextVersionComponent(name: String, extractor: x2.n_2): y7.b_2 {
    val builder = y7.b_2.a(s9.a_2::class.java)
    builder.b = 1
    builder.a(y7.k_2.c(Context::class.java))
    builder.g = s9.d_2(name, 0, extractor)
    return builder.b()
}


fun showSnackbar(activity: BaseNavActivity, message: String, messageType: MessageType) {
    val view =
        requireNotNull(activity.findViewById<View>(android.R.id.content))
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    snackbar.view.setBackgroundResource(R.drawable.shape_snackbar)
    // At most four lines are shown. The text color is the same for all message types, and only the
    // background tint differs.
    snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
        maxLines = 4
        TextViewCompat.setTextAppearance(this, R.style.TextAppearance_MyTheme_Body)
    }?.setTextColor(
        when (messageType) {
            MessageType.Error -> ColorTokens.snackbarTextColor
            MessageType.Warning -> ColorTokens.snackbarTextColor
            MessageType.Info -> ColorTokens.snackbarTextColor
        }
    )
    snackbar.view.backgroundTintList =
        ColorStateList.valueOf(
            when (messageType) {
                MessageType.Error -> ColorTokens.errorColor
                MessageType.Warning -> ColorTokens.neutralColor
                MessageType.Info -> ColorTokens.neutralColor
            }
        )
    snackbar.show()
}


/**
 * Returns without logging when the default FirebaseApp is not initialized. A null bundle is
 * treated as empty, and only the keys present are copied.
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

    bundleToLog.getString("google.c.a.c_id")?.let { scionBundle.putString("_nmid", it) }
    bundleToLog.getString("google.c.a.c_l")?.let { scionBundle.putString("_nmn", it) }
    bundleToLog.getString("google.c.a.m_l")?.let {
        if (!TextUtils.isEmpty(it)) scionBundle.putString("label", it)
    }
    bundleToLog.getString("google.c.a.m_c")?.let {
        if (!TextUtils.isEmpty(it)) scionBundle.putString("message_channel", it)
    }
    bundleToLog.getString("from")?.let {
        if (it.startsWith("/topics/")) scionBundle.putString("_nt", it)
    }
    bundleToLog.getString("google.c.a.ts")?.let {
        try {
            // A timestamp that is not numeric is logged and left out of the payload.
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

    val type = if (e8.l_2.k(bundleToLog)) "display" else "data"
    // The message type is added only for these two events.
    if ("_nr" == event || "_nf" == event) {
        scionBundle.putString("_nmc", type)
    }

    // 3 is Log.DEBUG.
    if (Log.isLoggable("FirebaseMessaging", 3)) {
        val str = "Logging to scion event=$event scionPayload=$scionBundle"
        Log.d("FirebaseMessaging", str)
    }

    val appMeasurement = r7.g_2.c().b(v7.b_2::class.java) as v7.b_2?
    if (appMeasurement != null) {
        (appMeasurement as v7.c_2).a("fcm", event, scionBundle)
    } else {
        Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
    }
}

