package app.landing

import com.calteza.ui.landing.LandingActivity
import kotlinx.coroutines.flow.collect

suspend fun ActivityFlowCollector(activity: LandingActivity) {

    val viewModel = activity.viewModel()

    // Each activityFlow emission refreshes the drawer; the emitted value is ignored.
    viewModel.activityFlow.collect {
        activity.handleDrawerUpdate()
    }
}
