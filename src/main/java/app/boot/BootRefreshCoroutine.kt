/*
 * Exchanges a refresh token for an access token and stores both, then loads the customer profile
 * and sends Back once it is set. A missing access token, a profile failure or a thrown exception
 * each emit AuthFailed on events3, which BootActivityCollector shows in the error panel. An empty
 * message is used when no detail or exception message exists.
 */
package app.boot

import app.action.Back
import app.action.Failure
import app.action.LoadingEvent
import app.action.ResultSuccess
import com.calteza.data.network.model.request.RefreshRequest
import com.calteza.ui.boot.BootViewModel
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun BootRefreshCoroutine(
    model: BootViewModel,
    refresh: String
) {
    // LoadingEvent(false) is sent on every exit, including when an exception is thrown below.
    model.eventChannel.send(LoadingEvent(true))
    try {
        val response = model.authRepository.api.refresh(
            RefreshRequest(
                refresh
            )
        ).body()
        val access = response?.access
        if (access != null) {
            // The refresh token is saved only once a usable access token has come back, and before
            // the profile is fetched.
            model.sessionRepository.saveRefreshToken(refresh)
            model.sessionRepository.saveAccessToken(access)
            when (val profile = model.authRepository.getCustomerProfile()) {
                is Failure -> model.events3.emit(AuthFailed(profile.error.message))
                is ResultSuccess -> {
                    model.sessionRepository.setCustomer(profile.value)
                    model.eventChannel.send(Back.INSTANCE)
                }
            }
        } else {
            model.events3.emit(AuthFailed(response?.detail ?: ""))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        model.events3.emit(AuthFailed(e.message ?: ""))
    } finally {
        model.eventChannel.send(LoadingEvent(false))
    }
}
