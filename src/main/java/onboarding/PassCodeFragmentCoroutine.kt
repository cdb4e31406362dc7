package onboarding

import app.flow2.UiEventHandler
import com.calteza.ui.onboarding.passcode.PassCodeFragment

class PassCodeFragmentCoroutine(
    val fragment: PassCodeFragment
) {
    suspend fun invoke(): Unit {
        val defaultZero = PassCodeFragment.DEFAULT_ZERO
        val model = fragment.viewModel
        val handler = UiEventHandler(fragment, 2)
        // Each state goes to handler; invoke returns only when collection ends.
        model.state.collect(handler)
    }
}
