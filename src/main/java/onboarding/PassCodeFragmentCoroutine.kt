/*
 * Two coroutine bodies tie the passcode screen to its view model. One collects the model's state
 * flow into a UiEventHandler. The other collects the model's events4 shared flow and passes each
 * effect to PassCodeEvents. Both read fragment.viewModel when they are invoked, so the view model
 * must already be available by then.
 */
package onboarding

import app.flow2.UiEventHandler
import com.calteza.ui.onboarding.passcode.PassCodeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

class PassCodeFragmentCoroutine(
    val fragment: PassCodeFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: PassCodeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke(): Unit {
        val defaultZero = PassCodeFragment.DEFAULT_ZERO
        val model = fragment.viewModel
        val handler = UiEventHandler(fragment, 2)
        model.state.collect(handler)
    }
}

class PassCodeStateCoroutine(
    val fragment: PassCodeFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: PassCodeFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke(): Unit {
        val defaultZero = PassCodeFragment.DEFAULT_ZERO
        val model = fragment.viewModel
        val flow = model.events4.asSharedFlow()
        val handler = PassCodeEvents(fragment)
        // collectLatest cancels a handler call that is still suspended when a newer effect
        // arrives, so only the latest effect is sure to be applied.
        flow.collectLatest(handler)
    }
}

/** Applies the passcode effects: an error goes on the screen, a sent code restarts the timer. */
class PassCodeEvents(val fragment: PassCodeFragment) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        when (effect) {
            is ErrorEvent -> fragment.renderState(effect.error)
            is DataBindingBase -> fragment.resetResendState()
        }
    }
}
