/*
 * Collects the fragment's view model outputs and passes each ProductLoadEvent to a
 * ProductUiUpdate. collectLatest cancels the handling of an event that is still running when a
 * newer one arrives. The class is itself a suspending function of CoroutineScope, so it matches a
 * launch block.
 */
package app.product.coroutines

import com.calteza.ui.product.ProductFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal class ProductFragmentObserver(
    private val fragment: ProductFragment,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.observe()

    suspend fun CoroutineScope.observe() {
        val model = fragment.viewModel
        val outputs = model.outputs.asSharedFlow()
        outputs.collectLatest(ProductUiUpdate(fragment, null) as suspend (ProductLoadEvent) -> Unit)
    }
}
