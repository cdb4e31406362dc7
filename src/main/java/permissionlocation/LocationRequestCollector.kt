package permissionlocation

import repository.FlagUpdate
import repository.LocationSource

class LocationRequestCollector(
    private val locationSource: LocationSource,
) {
    suspend operator fun invoke() {
        // Collects nothing; it only writes FlagUpdate(null, true) to the store.
        locationSource.store.update(FlagUpdate(null, true))
    }
}
