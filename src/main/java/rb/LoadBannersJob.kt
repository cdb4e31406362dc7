/*
 * Coroutine body for the sign-in-or-register view model. It first publishes the current settings,
 * then searches banners. On failure it reports the error; on success it publishes the banners as
 * click-bound banner items.
 */
package rb

import app.banner.BannerRequest
import app.home.BannerItem
import app.home.ViewModelClickHandler
import app.action.Failure
import app.action.ResultSuccess
import app.error.ErrorHandler
import com.calteza.model.Banner
import kotlinx.coroutines.CoroutineScope
import com.calteza.ui.onboarding.sign_in_or_register.SignInOrRegisterViewModel
import kotlin.coroutines.Continuation

class LoadBannersJob(
    val viewModel: SignInOrRegisterViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped, so this builds the same job as the primary
     * constructor.
     */
    constructor(viewModel: SignInOrRegisterViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Settings are read before the banner search, so the pending-action state is updated even
        // when the search fails.
        viewModel.pendingActionState.value = viewModel.settingsRepository.getSettings()

        when (val result = viewModel.bannerRepository.search(BannerRequest())) {
            is Failure -> ErrorHandler.report(result.exception)
            is ResultSuccess -> {
                // A null payload leaves the banner state untouched, while an empty list replaces
                // it with an empty list.
                val banners = result.data as List<Banner>?
                if (banners != null) {
                    val newValue = banners.map {
                        // Each banner gets its own new click handler bound to the view model.
                        BannerItem(
                            it,
                            ViewModelClickHandler(
                                viewModel,
                                8
                            )
                        )
                    }

                    viewModel.bannerState.value = newValue
                }
            }
        }
    }
}
