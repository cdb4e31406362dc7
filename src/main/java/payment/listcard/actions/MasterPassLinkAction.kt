package payment.listcard.actions

import androidx.lifecycle.viewModelScope
import com.calteza.ui.payment.listcard.PaymentListCardViewModel
import functions.Provider
import kotlinx.coroutines.launch

/**
 * The two answers of the link-to-wallet question (AskLinkToMasterPass): kind 0 (yes) links the
 * wallet account to this shop (CardVerifyAction); kind 1 (no) closes the card list.
 */
class MasterPassLinkAction(private val viewModel: PaymentListCardViewModel, private val kind: Int) : Provider<Unit> {
    override fun invoke() {
        if (kind == 0) {
            viewModel.viewModelScope.launch { viewModel.CardVerifyAction() }
        } else {
            viewModel.effects.tryEmit(DismissEffect)
        }
    }
}
