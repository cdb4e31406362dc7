/*
 * Sends the register form's name, email and terms value to the server through the auth repository.
 * On success the returned data replaces the stored customer and a Back event is sent. On failure
 * an ErrorNotice with the error message is sent and storage is left unchanged.
 */
package app.register

import app.action.Back
import app.action.ErrorNotice
import app.action.Failure
import app.action.ResultSuccess
import com.calteza.data.network.model.request.UpdateCustomerRequest
import com.calteza.ui.onboarding.register.RegisterViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class UpdateCustomerProfile(private val viewModel: RegisterViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: RegisterViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // All three fields are read from the UI state value at call time, so edits made while the
        // request is in flight are not sent.
        val request = UpdateCustomerRequest(
            viewModel.uiState.value.fullName,
            viewModel.uiState.value.email,
            viewModel.uiState.value.terms
        )
        when (val result = viewModel.authRepository.updateCustomer(request)) {
            is ResultSuccess -> {
                viewModel.storageRepository.setCustomer(result.data)
                viewModel.events.send(Back.INSTANCE)
            }
            is Failure -> viewModel.events.send(ErrorNotice(result.error.message))
        }
    }
}
