// Bridge: ads-adservices-java's MeasurementManagerFutures implementation under the name the
// decompiled jobs (app/navigation/*Job.kt) give it; authRepository is its MeasurementManager, whose
// calls the jobs make under other names: fetchProfile = getMeasurementApiStatus,
// handleUri = registerTrigger, handleInputEvent = registerSource.
package app.navigation

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

class Navigator(manager: MeasurementManager) {
    val authRepository = MeasurementCalls(manager)
}

class MeasurementCalls(private val manager: MeasurementManager) {
    suspend fun fetchProfile(): Int = manager.getMeasurementApiStatus()

    suspend fun handleUri(uri: Uri) = manager.registerTrigger(uri)

    suspend fun handleInputEvent(uri: Uri, event: InputEvent) = manager.registerSource(uri, event)
}
