/*
 * Reads and writes app settings held in a SettingsDataStore, and each getter takes the first value
 * of the store's data flow. Search history is kept most-recent-first with at most 10 entries.
 * Settings are stored as a JSON string and turned back into an object with JsonParser. The payment
 * type fields are plain properties that callers set and read.
 */
package app.cart2

import android.content.SharedPreferences
import app.callbacks.SettingsDataStore
import app.json.JsonParser
import app.jsonutil.JsonUtil
import com.calteza.model.PaymentType
import com.calteza.model.Settings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SettingsRepository(
    val prefs: SharedPreferences,
    val dataStore: SettingsDataStore,
    private val jsonParser: JsonParser,
) {

    var isLoaded = false
    var selectedPaymentType: PaymentType? = null
    private var searchHistory: List<String>? = null

    init {
        // Loads the stored state once, blocking the caller
        runBlocking {
            searchHistory = getSearchHistoryList2()
        }
    }


    /**
     * Each of these getters reads one flag from the current snapshot, and first() suspends until
     * the store emits.
     */
    suspend fun getProfileData(): Boolean {
        return dataStore.data().first().getInAppReviewShown()

    }
    suspend fun getStoredItem(): Boolean {
        return dataStore.data().first().getSkipOnBoarding()
    }
    suspend fun getStoredValue(): Boolean {
        return dataStore.data().first().getPermissionsScreenShown()
    }
    suspend fun getSearchHistoryList2(): List<String> {
        return dataStore.data().first().getSearchHistory()
    }

    suspend fun addSearchHistory(s: String) {
        val list = getSearchHistoryList2().toMutableList()
        // Removing the term first moves a repeated search to the front instead of duplicating it,
        // so adding "b" to ["a","b","c"] gives ["b","a","c"].
        list.remove(s)
        list.add(0, s)
        // Only one entry is added per call, so the list holds at most 11 entries and dropping
        // index 10 removes the oldest.
        if (list.size > 10) {
            list.removeAt(10) // Keep the 10 most recent entries
        }

        // The stored history is cleared and replaced with the whole new list.
        dataStore.edit { settings ->
            settings.toBuilder()
                .clearSearchHistory()
                .addAllSearchHistory(list)
                .build()
        }
    }

    suspend fun getSettings(): Settings {
        val adapter = jsonParser.adapter<Settings>(Settings::class.java, JsonUtil.NO_ANNOTATIONS, null)
        val json = dataStore.data().first().getSettings()
        // A null parse result falls back to a default Settings().
        return adapter.fromJson(json) ?: Settings()
    }

    /** The payment types other than the online card one (BootViewModel stores them). */
    @JvmField
    var paymentTypes: List<PaymentType>? = null

    /**
     * A read-only view of selectedPaymentType.
     */
    val paymentType: PaymentType? get() = selectedPaymentType

    suspend fun getSearchHistory(): List<String> = getSearchHistoryList2()

    /** Stores the settings as JSON in the settings store (read back by getSettings). */
    suspend fun storeItem(settings: Settings) {
        // Produces the JSON that getSettings parses, and updateData replaces only the settings
        // string while keeping the other stored fields.
        val json = jsonParser.adapter(Settings::class.java).toJson(settings)
        dataStore.updateData { it.toBuilder().setSettings(json).build() }
    }
}
