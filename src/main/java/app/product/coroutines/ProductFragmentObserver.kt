package app.product.coroutines

import com.calteza.ui.product.ProductFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

internal class ProductFragmentObserver(
    private val fragment: ProductFragment
) {
    suspend fun CoroutineScope.observe() {
        val model = fragment.viewModel
        val outputs = model.outputs.asSharedFlow()
        // A newer output cancels handling of the previous one if that is still running.
        outputs.collectLatest { fragment.handleOutput(it) }
    }
}
