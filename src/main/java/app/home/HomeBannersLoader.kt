/*
 * Loads banners for the session address and publishes them to bannerItems as BannerItem entries,
 * each with its own click handler; failures only reach ErrorHandler.
 */
package app.home

import app.action.Failure
import app.action.Result
import app.banner.BannerRequest
import app.error.ErrorHandler
import com.calteza.ui.home.HomeViewModel

suspend fun HomeBannersLoader(model: HomeViewModel) {
        val request = BannerRequest(model.sessionRepository.address, 2)
        val result = model.bannerRepository.fetchBanners(request)
        when (result) {
            is Failure -> ErrorHandler.show(result.error)
            is Result.Success -> {
                // A null success value changes nothing, not even section visibility.
                result.value?.let {
                    model.bannerItems.value = it.map {  item ->
                        BannerItem(
                            item,
                            ViewModelClickHandler(model, 2)
                        )
                    }
                    model.updateSectionVisibility()
                }
            }
        }
    }
