package permissionlocation

import com.calteza.ui.permission.location.PermissionLocationFragment
import app.coroutines.o
import app.callbacks.y_2

class LandingStateCollector(private val fragment: PermissionLocationFragment) {
    suspend operator fun invoke() {
        // Each state value goes to the held fragment's handleLandingState.
        y_2(fragment.landingViewModel.state).o { fragment.handleLandingState(it) }
    }
}
