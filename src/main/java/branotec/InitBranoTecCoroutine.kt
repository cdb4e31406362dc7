package branotec

import com.calteza.ui.onboarding.welcome_video.BranoTecViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the app settings (which name the welcome video) into the welcome screen's state. */
class InitBranoTecCoroutine(
    val viewModel: BranoTecViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: BranoTecViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = viewModel.settingsRepository.getSettings()
    }
}
