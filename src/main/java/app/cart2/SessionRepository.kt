/*
 * Keeps the in-memory session state (customer, current address, guest flag and pending cart data)
 * and mirrors every address change into addressState for observers. On construction it blocks to
 * restore an address saved in the settings store when no customer is set. updateAddress persists
 * only id-less addresses. clearSession drops the tokens and in-memory state and resets the store
 * to its settings sub-message alone.
 */
package app.cart2

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import app.action.CustomerData
import app.settings.proto.AddressTypeProto
import app.settings.proto.Settings
import com.calteza.model.Customer
import com.calteza.model.address.Address
import com.calteza.model.address.AddressType
import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SessionManager2(
    val prefs: SharedPreferences,
    private val dataStore: DataStore<Settings>,
) {
    var customer: Customer? = null
    /**
     * Each method here sets it together with addressState, so the two agree after any of them.
     */
    @JvmField var address: Address? = null
    var guest: Boolean = false
    var pendingCart: CustomerData? = null
    /**
     * Same object as prefs, exposed as a plain field for Java callers.
     */
    @JvmField val preferences: SharedPreferences = prefs
    val addressState: MutableStateFlow<Address?> = MutableStateFlow(null)

    init {
        // Blocks the constructing thread until the store yields its first value.
        runBlocking { saveGuestAddress() }
    }

    // Restores the locally stored address for a session without a customer
    private suspend fun saveGuestAddress() {
        // Customer is still null inside the constructor, so the restore always runs there. Later
        // calls through syncAddress skip it once a customer is set.
        if (isLoggedIn()) return

        val saved = dataStore.data.first().address
        // Proto strings default to empty, so an empty id and an empty fullAddress together mean
        // nothing was saved.
        if (saved.id.isEmpty() && saved.fullAddress.isEmpty()) {
            address = null
            addressState.value = address
            return
        }

        val city = City(saved.city.id, saved.city.title)
        val town = Town(saved.town.id, saved.town.title)
        val neighborhood = Neighborhood(
            saved.neighborhood.title,
            saved.neighborhood.id,
            saved.neighborhood.town
        )

        // Empty strings, non-positive coordinates and place ids of zero or less all become null;
        // for example, latitude 0.0 is treated as unknown.
        address = Address(
            saved.id.ifEmpty { null },
            saved.fullAddress.ifEmpty { null },
            saved.buildingNumber.ifEmpty { null },
            saved.floor.ifEmpty { null },
            saved.doorNumber.ifEmpty { null },
            saved.name.ifEmpty { null },
            saved.latitude.takeIf { it > 0.0 },
            saved.longitude.takeIf { it > 0.0 },
            saved.description.ifEmpty { null },
            city.takeIf { it.id > 0 },
            town.takeIf { it.id > 0 },
            neighborhood.takeIf { it.id > 0 },
            when (saved.addressType) {
                AddressTypeProto.HOME -> AddressType.HOME
                AddressTypeProto.WORK -> AddressType.WORK
                AddressTypeProto.OTHER -> AddressType.OTHER
                else -> null
            }
        )
        addressState.value = address
    }

    fun isLoggedIn(): Boolean = customer != null

    suspend fun setCustomer(customer: Customer?) {
        this.customer = customer
        updateAddress(customer?.currentAddress)
    }

    suspend fun updateAddress(address: Address?) {
        this.address = address
        addressState.emit(address)

        // Only addresses without an id are kept in the settings store
        if (address != null && !address.id.isNullOrEmpty()) return

        // An id-less address is written when it is null, has a fullAddress, or lacks either
        // coordinate. One with both coordinates but no fullAddress leaves the store unchanged.
        if (address == null || address.fullAddress != null || address.latitude == null || address.longitude == null) {
            // The whole address is stored (AddressProtoLambda), so that it comes back in full.
            dataStore.updateData { settings -> AddressProtoLambda(address, null).invoke(settings, null) as Settings }
        }
    }

    fun saveAccessToken(token: String?) {
        prefs.edit {
            if (token != null) {
                putString("ACCESS_TOKEN", token)
            } else {
                remove("ACCESS_TOKEN")
            }
        }
    }

    fun saveRefreshToken(token: String?) {
        prefs.edit { if (token != null) putString("REFRESH_TOKEN", token) else remove("REFRESH_TOKEN") }
    }

    suspend fun clearSession() {
        pendingCart = null
        customer = null
        address = null
        addressState.value = null
        saveAccessToken(null)
        saveRefreshToken(null)
        guest = false
        // Builds a fresh Settings that copies only its settings field, so the stored address and
        // every other field return to their defaults.
        dataStore.updateData { Settings.newBuilder().setSettings(it.settings).build() }
    }

    var customerData: CustomerData?
        get() = pendingCart
        set(value) {
            pendingCart = value
        }

    /** Restores the stored address when no customer is signed in. */
    suspend fun syncAddress() = saveGuestAddress()

    suspend fun syncAddress(address: Address?) = updateAddress(address)
}
