package app.home

import com.calteza.ui.home.HomeFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeFragment.collectFragmentEvents(): Unit {
    val vm = homeViewModel
    // Collecting a SharedFlow never completes, so this call suspends until cancelled.
    vm.sessionEvents.asSharedFlow().collectLatest { event ->
        homeEffectHandler(event, this)
        // Handled: a view made later (back from another screen) must not dial or ask again.
        vm.sessionEvents.resetReplayCache()
    }
}
