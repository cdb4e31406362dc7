package app.boot

import com.calteza.ui.boot.BootActivity
import coroutines.collectLatest
import flow.FlowAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Shows each boot error (AuthFailed) of the view model in the error panel, newest first. */
class BootActivityCollector(private val activity: BootActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowAdapter(activity.viewModel.events3).collectLatest { event ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> BootErrorDisplay(activity, null).invoke(event, cont) }
        }
    }
}
