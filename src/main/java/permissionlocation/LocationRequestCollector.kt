/*
 * Runs as a coroutine block that edits the settings repository's dataStore with
 * ProfileFlagUpdateLambdaTwo(null, true).
 */
package permissionlocation

import app.cart2.ProfileFlagUpdateLambdaTwo
import app.cart2.SettingsRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LocationRequestCollector(
    private val locationSource: SettingsRepository,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block the view-model factory starts: new LocationRequestCollector(settingsRepository, null). */
    constructor(locationSource: SettingsRepository, continuation: Continuation<*>?) : this(locationSource)

    /**
     * The scope argument is unused; both invoke overloads perform the same single edit.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        locationSource.dataStore.edit(ProfileFlagUpdateLambdaTwo(null, true))
    }
}
