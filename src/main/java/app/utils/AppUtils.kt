/*
 * Top-level helpers compiled into one multifile JVM facade named AppUtils, with no state shared
 * between calls. They cover view binding for restaurant, favorite and cashback screens, Picasso
 * image loading, snackbars and keyboard handling, SQLite table checks and file permissions,
 * map-state bundle copying, lenient string formatting, date formatting and relocation of the
 * androidx.work database files. Several helpers are built on others: loadCardImage calls
 * loadImage, validateTable calls getTableColumns, copyMapOptions goes through the map-state getter
 * and setter, migrateWorkDatabase takes its file pairs from workDatabaseMigrationPaths, and
 * bindCashback formats with formatCurrency.
 */
@file:JvmName("AppUtils")
@file:JvmMultifileClass

package app.utils

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.calteza.donersepeti.R
import com.calteza.model.MessageType
import com.calteza.model.restaurant.Restaurant
import com.calteza.ui.views.AppCardView
import com.calteza.ui.views.AppTextView
import com.squareup.picasso.Picasso

import app.action.ColorTokens
import app.order.item.FavoriteListType
import app.order.item.CheckableItem
import app.order.item.CheckType
import app.home.RecyclerListBinder
import app.flow2.BaseNavActivity
import app.common.RoundingConstants
import app.parcel.DatabaseConfig
import textbinding.ImageCallback
import views.ViewRunnable

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.EnumSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Abstract factory with a single method that builds a u4.j_2 from a context, looper, settings and
 * three further objects; its class is also the source of the class loader used by the map-state
 * bundle helpers below.
 */
abstract class AbstractClientBuilder {
    abstract fun createClient(
        context: Context,
        looper: Looper,
        settings: u4.g_2,
        options: com.google.android.gms.common.api.b_2,
        connectionCallbacks: com.google.android.gms.common.api.g_2,
        connectionFailedListener: com.google.android.gms.common.api.h_2
    ): u4.j_2
}

fun AppCompatImageView.loadCardImage(
    imageUrl: String?,
    imageCard: AppCardView?
) {
    // The card is made visible before loading starts, and the error callback hides it again, so a
    // failed or invalid URL leaves no empty card on screen; an invalid URL triggers that callback
    // synchronously inside loadImage.
    imageCard?.isVisible = true
    loadImage(
        imageUrl = imageUrl,
        imagePlaceholder = false,
        animationNotNeed = false
    ) {
        imageCard?.isGone = true
    }
}

@JvmName("underlineText")
fun AppTextView.strikeThroughText() {
    // ANTI_ALIAS_FLAG is OR-ed in along with the strike-through flag, and the existing paint flags
    // are kept.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

fun View.setVisibleIfTrue(isVisible: Boolean?) {
    // Null and false both map to GONE, so only an explicit true shows the view.
    this.visibility = if (isVisible == true) View.VISIBLE else View.GONE
}

fun Closeable?.closeQuietly() {
    if (this != null) {
        // Only IOException is swallowed; any other exception from close() still propagates, and a
        // null receiver does nothing.
        try {
            close()
        } catch (ignored: IOException) {
        }
    }
}

@get:JvmName("dpToPx")
val Int.dpToPx: Int
    get() {
        // Uses the system display density rather than a context's, and toInt() truncates: 10 dp at
        // density 2.625 gives 26.25, which becomes 26 px.
        val metrics = Resources.getSystem().displayMetrics
        return (this * metrics.density).toInt()
    }

fun Intent.getParcelableExtraBytes(key: String, creator: Parcelable.Creator<out v4.c_2>): v4.c_2? {
    // Returns null when the intent has no byte-array extra under the key.
    val bytes = getByteArrayExtra(key) ?: return null
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    // unmarshall leaves the read position at the end of the data, so it must be rewound to 0
    // before the creator reads, or it would read nothing.
    parcel.setDataPosition(0)
    val value = creator.createFromParcel(parcel)
    parcel.recycle()
    return value
}

fun restrictDatabasePermissions(config: DatabaseConfig, db: SQLiteDatabase) {
    val dbFile = File(db.path)
    val logger = config.logger

    // The order matters: the first two calls clear read and write for everyone, including the
    // owner, and the next two grant them back to the owner only; in the reverse order the clearing
    // would also remove the owner's bits. A failure is only logged and never stops the remaining
    // steps.
    if (!dbFile.setReadable(false, false)) {
        logger.warn("Failed to turn off database read permission")
    }
    if (!dbFile.setWritable(false, false)) {
        logger.warn("Failed to turn off database write permission")
    }
    if (!dbFile.setReadable(true, true)) {
        logger.warn("Failed to turn on database read permission for owner")
    }
    if (!dbFile.setWritable(true, true)) {
        logger.warn("Failed to turn on database write permission for owner")
    }
}

fun SQLiteDatabase.getTableColumns(table: String): HashSet<String> {
    val columns = HashSet<String>()
    // LIMIT 0 returns no rows, but the cursor still reports the table's column names; the table
    // name is inserted directly into the SQL text.
    val cursor = rawQuery("SELECT * FROM $table LIMIT 0", null)
    try {
        columns.addAll(cursor.columnNames.asList())
    } finally {
        cursor.close()
    }
    return columns
}

fun validateTable(
    config: DatabaseConfig,
    db: SQLiteDatabase,
    tableName: String,
    createTableSql: String,
    columns: String,
    migrations: Array<String>?
) {
    val logger = config.logger

    var tableExists = false
    var cursor: Cursor? = null
    // A query failure is logged and leaves tableExists false, so a CREATE is then attempted.
    try {
        cursor = db.query(
            "SQLITE_MASTER",
            arrayOf("name"),
            "name=?",
            arrayOf(tableName),
            null,
            null,
            null
        )
        tableExists = cursor.moveToFirst()
    } catch (e: SQLiteException) {
        logger.logDetails(tableName, e, "Error querying for table")
    } finally {
        cursor?.close()
    }

    if (!tableExists) {
        // The table must exist before its columns can be read below.
        db.execSQL(createTableSql)
    }

    try {
        val currentColumns = db.getTableColumns(tableName)

        // Required names are split on commas with no trimming, so each must match a column name
        // exactly; each match is removed from the set, so that whatever remains at the end is an
        // unexpected column.
        for (col in columns.split(",")) {
            if (!currentColumns.remove(col)) {
                throw SQLiteException("Table $tableName is missing required column: $col")
            }
        }

        // Pairs of (column name, SQL that adds it)
        if (migrations != null) {
            // Entries are read in steps of two: a column name, then the SQL that adds it. The SQL
            // runs only when the column is absent, and an existing column is removed from the set
            // instead.
            var i = 0
            while (i < migrations.size) {
                if (!currentColumns.remove(migrations[i])) {
                    db.execSQL(migrations[i + 1])
                }
                i += 2
            }
        }

        if (!currentColumns.isEmpty()) {
            logger.logDetails(tableName, TextUtils.join(", ", currentColumns), "Table has extra columns. table, columns")
        }
    } catch (e: SQLiteException) {
        // Every SQLiteException in this block, including a missing required column or a failed
        // migration statement, is reported and then rethrown to the caller.
        config.reporter.report(tableName, "Failed to verify columns on table that was just created")
        throw e
    }
}

fun copyMapOptions(source: Bundle?, dest: Bundle?) {
    // Does nothing unless both bundles are present; only the keys that exist in the source are
    // copied, and other keys in dest are kept.
    if (source == null || dest == null) return

    var mapState = getMapStateParcelable("MapOptions", source)
    if (mapState != null) putMapStateParcelable(dest, "MapOptions", mapState)

    mapState = getMapStateParcelable("StreetViewPanoramaOptions", source)
    if (mapState != null) putMapStateParcelable(dest, "StreetViewPanoramaOptions", mapState)

    mapState = getMapStateParcelable("camera", source)
    if (mapState != null) putMapStateParcelable(dest, "camera", mapState)

    if (source.containsKey("position")) {
        dest.putString("position", source.getString("position"))
    }
    if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
        dest.putBoolean(
            "com.google.android.wearable.compat.extra.LOWBIT_AMBIENT",
            source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false)
        )
    }
}

fun getMapStateParcelable(key: String, bundle: Bundle): Parcelable? {
    // Both the outer bundle and the nested "map_state" bundle get this class loader before any
    // read, so the Parcelable classes can be resolved when they are unparceled.
    val cl = AbstractClientBuilder::class.java.classLoader!!
    bundle.classLoader = cl
    // A missing nested bundle means there is nothing stored under any key, so null is returned.
    val mapState = bundle.getBundle("map_state") ?: return null
    mapState.classLoader = cl
    return mapState.getParcelable(key)
}

fun putMapStateParcelable(bundle: Bundle, key: String, value: Parcelable) {
    val cl = AbstractClientBuilder::class.java.classLoader!!
    bundle.classLoader = cl
    var mapState = bundle.getBundle("map_state")
    if (mapState == null) {
        // A nested bundle is created when none exists yet, and putBundle below stores it back so
        // the new bundle is attached to the outer one.
        mapState = Bundle()
    }
    mapState.classLoader = cl
    mapState.putParcelable(key, value)
    bundle.putBundle("map_state", mapState)
}

fun lenientFormat(template: String, vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val values = args as Array<Any?>
    for (i in values.indices) {
        val arg = values[i]
        values[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // When toString() throws, the argument is replaced by its class name and identity
                // hash, the exception is logged, and formatting goes on.
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }

    val builder = StringBuilder(values.size * 16 + template.length)
    var templateStart = 0
    var argIndex = 0
    // Each %s is replaced in order by one argument. Surplus %s marks stay literal, and surplus
    // arguments go to the bracketed tail. Example: template "a %s b %s" with arguments 1, 2, 3
    // gives "a 1 b 2 [3]".
    while (argIndex < values.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(values[argIndex])
        templateStart = placeholderStart + 2
        argIndex++
    }
    builder.append(template, templateStart, template.length)

    // Arguments without a placeholder are appended in square brackets
    if (argIndex < values.size) {
        builder.append(" [")
        builder.append(values[argIndex])
        for (i in argIndex + 1 until values.size) {
            builder.append(", ")
            builder.append(values[i])
        }
        builder.append(']')
    }
    return builder.toString()
}

fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
    // Fixed US-English patterns are used whatever the device locale. For example, MEDIUM date with
    // SHORT time gives the pattern "MMM d, yyyy h:mm a". Any other style value throws
    // IllegalArgumentException.
    val dateFormat = when(dateStyle) {
        DateFormat.FULL -> "EEEE, MMMM d, yyyy"
        DateFormat.LONG -> "MMMM d, yyyy"
        DateFormat.MEDIUM -> "MMM d, yyyy"
        DateFormat.SHORT -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    val timeFormat = when(timeStyle) {
        DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
        DateFormat.MEDIUM -> "h:mm:ss a"
        DateFormat.SHORT -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    return SimpleDateFormat("$dateFormat $timeFormat", Locale.US)
}

fun Date.formatDateTime(): String {
    // A new formatter is created on each call, in the default locale, with a 24-hour clock.
    val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
    return sdf.format(this)
}

fun Date.formatTimeAgo(): String {
    val now = Date()
    val diff = now.time - this.time
    // TimeUnit is declared from NANOSECONDS up to DAYS, so reversing it puts DAYS first, and each
    // larger unit takes its share before the smaller ones see the remainder. Example: 90,061,000
    // ms becomes 1 day, 1 hour, 1 minute and 1 second, and only "1 gün" is returned.
    val units = EnumSet.allOf(TimeUnit::class.java).reversed()
    var remainingDiff = diff
    val resultMap = mutableMapOf<TimeUnit, Long>()
    for (unit in units) {
        val value = unit.convert(remainingDiff, TimeUnit.MILLISECONDS)
        remainingDiff -= unit.toMillis(value)
        resultMap[unit] = value
    }

    val resultList = mutableListOf<String>()
    // Only positive values from days down to seconds are labelled. A difference under one second,
    // or a date in the future (which gives zero or negative parts), yields an empty string.
    if (resultMap.containsKey(TimeUnit.DAYS) && (resultMap[TimeUnit.DAYS] ?: 0L) > 0L) {
        resultList.add("${resultMap[TimeUnit.DAYS]} gün")
    }
    if (resultMap.containsKey(TimeUnit.HOURS) && (resultMap[TimeUnit.HOURS] ?: 0L) > 0L) {
        resultList.add("${resultMap[TimeUnit.HOURS]} saat")
    }
    if (resultMap.containsKey(TimeUnit.MINUTES) && (resultMap[TimeUnit.MINUTES] ?: 0L) > 0L) {
        resultList.add("${resultMap[TimeUnit.MINUTES]} dk")
    }
    if (resultMap.containsKey(TimeUnit.SECONDS) && (resultMap[TimeUnit.SECONDS] ?: 0L) > 0L) {
        resultList.add("${resultMap[TimeUnit.SECONDS]} sn")
    }

    // Only the largest non-zero unit is shown
    return resultList.take(1).joinToString(" ")
}

fun AppTextView.bindSubtitle(restaurant: Restaurant) {
    val subtitleItems = mutableListOf<String>()

    restaurant.rank?.let {
        // Values above 1000 are shown in kilometres with one decimal, and all others in whole
        // metres: 1530 gives "1.5km", and 1000 gives "1000m".
        val rankText = if (it > 1000f) {
            String.format(Locale.getDefault(), "%.1fkm", it / 1000)
        } else {
            String.format(Locale.getDefault(), "%.0fm", it)
        }
        subtitleItems.add(rankText)
    }
    restaurant.address?.let {
        subtitleItems.add(String.format(Locale.getDefault(), context.getString(R.string.restaurant_subtitle_adt), it))
    }
    restaurant.deliveryTime?.let {
        subtitleItems.add(String.format(Locale.getDefault(), context.getString(R.string.restaurant_subtitle_min), it))
    }

    // The parts present are joined with a bullet separator, and when all three fields are null the
    // text is cleared.
    text = if (subtitleItems.isNotEmpty()) {
        subtitleItems.joinToString(" • ")
    } else {
        ""
    }
}

fun List<*>.requireEmpty() {
    val iterator = this.iterator()
    // Returns normally for an empty list and throws NullPointerException as soon as the list has
    // one element.
    if (iterator.hasNext()) {
        iterator.next()
        throw NullPointerException()
    }
}

fun EditText.showKeyboardDelayed() {
    // After 200 ms on the main looper, the view only requests focus; nothing in this method opens
    // the soft keyboard itself.
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed(
        {
            requestFocus()
        },
        200
    )
}

fun hasDisplayFlag(intent: Intent?): Boolean {
    // Returns false for a null intent, for the direct-boot receive action and when there are no
    // extras; it returns true only when the "google.c.a.e" extra is the string "1".
    if (intent == null || "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == intent.action) {
        return false
    }
    val extras = intent.extras
    if (extras != null) {
        return "1" == extras.getString("google.c.a.e")
    }
    return false
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses this view's window token, so the call has an effect only while the view is attached to
    // a window.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

fun ViewGroup.isImeVisible(): Boolean =
    ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

@JvmOverloads
fun ImageView.loadImage(
    imageUrl: String?,
    imagePlaceholder: Boolean? = true,
    animationNotNeed: Boolean? = true,
    onError: ((Exception) -> Unit)? = null
) {
    // The URL must pass both URLUtil and the WEB_URL pattern. A null or rejected URL invokes
    // onError with an IllegalStateException, and Picasso is never called.
    if (imageUrl == null || !URLUtil.isValidUrl(imageUrl) || !Patterns.WEB_URL.matcher(imageUrl).matches()) {
        onError?.invoke(IllegalStateException())
        return
    }
    Picasso.get().load(imageUrl).apply {
        // With the default true, fading is turned off; loadCardImage passes false to keep the
        // fade.
        if (animationNotNeed == true) noFade()
        into(this@loadImage, ImageCallback(null, onError))
        if (imagePlaceholder == true) centerCrop(Gravity.CENTER)
    }
}

fun BigDecimal.formatCurrency(): String {
    // The value is set to two decimal places with the shared rounding mode, then printed with the
    // default locale's decimal separator and a lira sign, so 12.5 becomes "12.50₺" in a locale
    // that uses a dot.
    return String.format(
        Locale.getDefault(),
        "%.02f₺",
        setScale(2, RoundingConstants.roundingMode)
    )
}

fun textChangesFlow(editText: AppCompatEditText): Flow<String> = callbackFlow {
    // Each text change is sent as a string, with null text mapped to ""; the watcher is removed
    // when the collector stops.
    val watcher = editText.doAfterTextChanged { trySend(it?.toString().orEmpty()) }
    awaitClose { editText.removeTextChangedListener(watcher) }
}.onStart { emit(editText.text?.toString().orEmpty()) }

fun migrateWorkDatabase(context: Context) {
    val oldDatabase = context.getDatabasePath("androidx.work.workdb")
    // Runs only on API 23 and above, and only when the old database file exists.
    if (Build.VERSION.SDK_INT >= 23 && oldDatabase.exists()) {
        o2.q_2.d().a(p2.x_2.a, "Migrating WorkDatabase to the no-backup directory")
        for ((oldFile, newFile) in workDatabaseMigrationPaths(context)) {
            if (oldFile.exists()) {
                if (newFile.exists()) {
                    o2.q_2.d().g(p2.x_2.a, "Over-writing contents of $newFile")
                }
                // renameTo replaces an existing target file, which is why an existing target gets
                // a warning first; a failed rename is reported and the loop continues with the
                // next pair.
                val renamed = oldFile.renameTo(newFile)
                if (renamed) {
                    o2.q_2.d().a(p2.x_2.a, "Migrated $oldFile" + "to $newFile")
                } else {
                    o2.q_2.d().a(p2.x_2.a, "Renaming $oldFile to $newFile failed")
                }
            }
        }
    }
}

fun workDatabaseMigrationPaths(context: Context): Map<File, File> {
    val migrationMap = if (Build.VERSION.SDK_INT >= 23) {
        val oldDatabaseFile = context.getDatabasePath("androidx.work.workdb")
        // This branch runs only on API 23 and above, so the first arm of this condition is never
        // taken.
        val databaseDirectory = if (Build.VERSION.SDK_INT < 23) {
            context.getDatabasePath("androidx.work.workdb")
        } else {
            File(p2.a_2.a.a(context), "androidx.work.workdb")
        }

        val allFiles = LinkedHashMap<File, File>()
        // Each suffix produces a pair of matching paths in the old and new locations; these pairs
        // come before the main database file in the map.
        for (suffix in p2.x_2.b) {
            val oldFile = File(oldDatabaseFile.path + suffix)
            val newFile = File(databaseDirectory.path + suffix)
            allFiles[oldFile] = newFile
        }

        if (allFiles.isEmpty()) {
            mapOf(oldDatabaseFile to databaseDirectory)
        } else {
            val fullMap = LinkedHashMap<File, File>(allFiles)
            // The main database file is always added last, so it moves after its companion files.
            fullMap[oldDatabaseFile] = databaseDirectory
            fullMap
        }
    } else {
        emptyMap<File, File>()
    }
    return migrationMap
}

@JvmName("postToRecyclerView")
fun postRecyclerUpdate(view: RecyclerView, binder: RecyclerListBinder) {
    // View.post runs the runnable later on the UI thread instead of inside the caller's current
    // call.
    view.post(ViewRunnable(8, view, binder))
}

fun CheckableItem.setCheckableImage(imageView: ImageView) {
    when (checkType) {
        // Only None changes visibility; Radio and Check set the drawable for the current state and
        // leave the view's visibility as it already is.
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
        // Only the secondary button is set here, and the primary button keeps whatever visibility
        // it had before; REJECTED_LIST below likewise leaves the secondary button untouched.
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

/** The content of the dialog (a sheet) shown over the screen, where a message can be seen, if any. */
private fun FragmentManager.shownDialogContent(): View? = fragments.asReversed().firstNotNullOfOrNull {
    // The search goes depth-first from the newest fragment: a nested child manager's dialog is
    // preferred over the fragment's own, and only dialogs that are currently showing count.
    it.childFragmentManager.shownDialogContent()
        ?: (it as? DialogFragment)?.dialog?.takeIf { dialog -> dialog.isShowing }?.findViewById(android.R.id.content)
}

fun showSnackbar(activity: BaseNavActivity, message: String, messageType: MessageType) {
    // The snackbar is anchored to the topmost showing dialog's content, so it appears above that
    // dialog; otherwise the activity's content view is used.
    val view = activity.supportFragmentManager.shownDialogContent()
        ?: requireNotNull(activity.findViewById<View>(android.R.id.content))
    val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
    snackbar.view.setBackgroundResource(R.drawable.shape_snackbar)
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
                // Only Error gets its own background tint; Warning and Info share the neutral
                // tint.
                MessageType.Error -> ColorTokens.errorColor
                MessageType.Warning -> ColorTokens.neutralColor
                MessageType.Info -> ColorTokens.neutralColor
            }
        )
    snackbar.show()
}

fun bindCashback(cashbackView: LinearLayout, restaurant: Restaurant?) {
    val cashback = restaurant?.cashbackAmount
    // Shown only for a favorite restaurant with a cashback above zero. compareTo ignores scale, so
    // 0.00 counts as zero and hides the view.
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
