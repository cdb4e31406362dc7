package app.account.action

import account.action.loadHelp
import app.action.DeleteAccount
import app.action.DeleteAccountConfirm
import app.address.maps.AddressFormEvent
import com.calteza.ui.profile.help.HelpViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * HelpViewModel.observeState's job: the steps of deleting the account. The button asks first
 * (DeleteAccount), its yes asks once more (DeleteAccountConfirm), and that yes deletes (loadHelp).
 */
class ObserveStateCoroutine(
    private val event: AddressFormEvent,
    private val viewModel: HelpViewModel,
    unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (event) {
            is DeleteAccountClicked ->
                viewModel.events.send(DeleteAccount { viewModel.observeState(DeleteAccountAsked.INSTANCE) })
            is DeleteAccountAsked ->
                viewModel.events.send(DeleteAccountConfirm { viewModel.loadHelp() })
        }
    }
}

/** The help screen's delete button was pressed. */
class DeleteAccountClicked private constructor() : AddressFormEvent() {
    companion object {
        @JvmField val INSTANCE = DeleteAccountClicked()
    }
}

/** The first delete question was answered yes. */
class DeleteAccountAsked private constructor() : AddressFormEvent() {
    companion object {
        @JvmField val INSTANCE = DeleteAccountAsked()
    }
}
