/*
 * Collects k0_2 of the fragment's view-model state into a HandleThreeDStateAction bound to that
 * same fragment.
 */
package payment.threed

import com.calteza.ui.payment.threed.PaymentThreeDFragment
import se.k0_2

class CollectThreeDResultAction(private val fragment: PaymentThreeDFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel

        k0_2(viewModel.state).collect(HandleThreeDStateAction(fragment))
    }
}
