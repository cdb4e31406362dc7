package app.home

import com.calteza.ui.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectSessionState(model: HomeViewModel) {
    // A newer session state cancels the handler still running for the previous one. The banners
    // follow the address too (the repository skips a request equal to the last one).
    model.sessionState.collectLatest {
        sessionStateHandler(it, model)
        HomeBannersLoader(model)
    }
}
