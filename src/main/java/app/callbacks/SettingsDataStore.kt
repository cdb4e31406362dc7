package app.callbacks

import androidx.datastore.core.DataStore
import app.settings.proto.AppSettings
import kotlinx.coroutines.flow.Flow

/**
 * The settings store as SettingsRepository and its jobs use it: the current AppSettings, and
 * edit/update/updateData, which all replace it with what the transform returns.
 */
class SettingsDataStore(private val store: DataStore<AppSettings>) {
    val data: Flow<AppSettings> get() = store.data

    fun data(): Flow<AppSettings> = store.data

    suspend fun updateData(transform: suspend (AppSettings) -> AppSettings) = store.updateData(transform)

    suspend fun edit(transform: suspend (AppSettings) -> AppSettings) = store.updateData(transform)

    suspend fun update(transform: suspend (AppSettings) -> AppSettings) = store.updateData(transform)

    // The same for the decompiled transforms (app.cart2.*Lambda), which are suspend lambdas
    // written out as classes.
    @JvmName("updateDataWith")
    suspend fun updateData(transform: Function2<*, *, *>) = updateData(asTransform(transform))

    @JvmName("editWith")
    suspend fun edit(transform: Function2<*, *, *>) = updateData(asTransform(transform))

    @Suppress("UNCHECKED_CAST")
    private fun asTransform(transform: Function2<*, *, *>) = transform as suspend (AppSettings) -> AppSettings
}
