/*
 * Emits an AskSureForAddress event on events2 whose callback calls onSaveClicked, so saving runs
 * only if whoever receives the event invokes that callback.
 */
package app.address.maps

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.calteza.ui.address.maps.AddressMapsViewModel

class ObserveMapEventsJob(private val viewModel: AddressMapsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddressMapsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.events2.emit(AskSureForAddress {
            viewModel.onSaveClicked()
        })
    }
}
