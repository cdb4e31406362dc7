/*
 * Sends one Ctn2 event of type NEIGHBORHOOD on the view model's events channel, carrying the ctn
 * read from the UI state at the moment run executes.
 */
package app.address.maps

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import com.calteza.model.address.CtnType
import com.calteza.ui.address.maps.AddressMapsViewModel
import app.action.Ctn2

class LoadNeighborhoodOptionsJob(private val viewModel: AddressMapsViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AddressMapsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.events.send(Ctn2(CtnType.NEIGHBORHOOD, viewModel.uiState.value.ctn))
    }
}
