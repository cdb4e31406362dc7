package profile

import com.calteza.ui.profile.ProfileFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun ProfileFragmentCollector(fragment: ProfileFragment) {
    // Runs ProfileStateCollector on each loaded state from the view model's state flow (null until the first load).
    fragment.viewModel.state.filterNotNull().collectLatest { ProfileStateCollector(fragment, null).invoke(it, null) }
}

/** The same job in the form ProfileFragment launches it in (new ProfileFragmentCollector(this, null)). */
class ProfileFragmentCollector(private val fragment: ProfileFragment, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProfileFragmentCollector(fragment)
}
