/*
 * Creates missing identifiers once: a guest token in shared preferences and a local cart id in the
 * settings store. Existing values are left untouched.
 */
package app.cart2

import androidx.core.content.edit
import kotlinx.coroutines.flow.first
import java.util.UUID

class GuestTokenInitializer(private val session: SettingsRepository) {
    suspend fun execute() {
        if (session.prefs.getString("GUEST_USER_TOKEN", null) == null) {
            session.prefs.edit {
                // Removing the hyphens leaves a 32-character hex token.
                putString("GUEST_USER_TOKEN", UUID.randomUUID().toString().replace("-", ""))
            }
        }
        if (session.dataStore.data.first().cartLocalId.isEmpty()) {
            session.dataStore.updateData {
                it.toBuilder().setCartLocalId(UUID.randomUUID().toString()).build()
            }
        }
    }
}
