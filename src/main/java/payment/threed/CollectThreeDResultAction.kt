package payment.threed

import app.coroutines.a0_2
import se.k0_2

class CollectThreeDResultAction(private val fragment: PaymentThreeDFragment) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel

        // The view model's state is passed along with a handler bound to this fragment.
        a0_2.o(k0_2(viewModel.state), HandleThreeDStateAction(fragment))
    }
}
