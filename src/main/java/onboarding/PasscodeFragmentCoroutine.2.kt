package onboarding

import com.calteza.ui.onboarding.passcode.PassCodeFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest

class PasscodeFragmentCoroutine(
    val fragment: PassCodeFragment
) {
    suspend fun invoke(): Unit {
        val defaultZero = PassCodeFragment.DEFAULT_ZERO
        val model = fragment.viewModel
        val flow = model.events4.asSharedFlow()
        val handler = PassCodeEvents(fragment)
        // collectLatest cancels an unfinished handler call once a newer event arrives.
        flow.collectLatest(handler)
    }
}
