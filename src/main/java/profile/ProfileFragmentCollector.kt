package profile

import adapters.WrappedFlow
import com.calteza.ui.profile.ProfileFragment
import coroutines.collectLatest
import flow.StateFlowAdapter

internal suspend fun ProfileFragmentCollector(fragment: ProfileFragment) {
    // Runs ProfileStateCollector on each state from the view model's state flow.
    WrappedFlow(StateFlowAdapter(fragment.viewModel.state)).collectLatest(ProfileStateCollector(fragment))
}
