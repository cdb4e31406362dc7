package branotec

import app.cart.CartQuantityOrVideoCallback
import com.calteza.model.Settings
import com.calteza.ui.onboarding.welcome_video.BranoTecFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Collects the welcome screen's state: once the settings are loaded they go to the fragment's
 * handleSettings (CartQuantityOrVideoCallback id 1), which plays the video named there (looping,
 * the overlay appears on its first frame or on an error) and wires the go-on button.
 */
class CollectBranoTecCoroutine(
    val fragment: BranoTecFragment
) : suspend (CoroutineScope) -> Unit {
    constructor(fragment: BranoTecFragment, continuation: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val handleSettings = CartQuantityOrVideoCallback(fragment, 1) as Function2<Any?, Any?, Any?>
        fragment.viewModel.value.state.collect { value ->
            val settings = value as? Settings ?: return@collect
            handleSettings.invoke(settings, null)
        }
    }
}
