package app.boot

import com.calteza.ui.boot.BootActivity
import coroutines.collectLatest
import flow.FlowAdapter

internal suspend fun BootActivityCollector(activity: BootActivity) {
    // Shows each event from events3 through BootErrorDisplay.
    FlowAdapter(activity.viewModel.events3).collectLatest(BootErrorDisplay(activity))
}
