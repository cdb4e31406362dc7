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

/** The same job in the form LandingStateHandler launches it in (new ActivityFlowCollector(activity, null)). */
class ActivityFlowCollector(private val activity: LandingActivity, unused: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ActivityFlowCollector(activity)
}
