/*
 * Runs MasterPass 3D transaction validation on a web view and reacts to the outcome. The
 * callback-based validateTransaction3D is turned into a suspend call. Exception results are then
 * logged, and a success result passes ViewDestroyed.INSTANCE to the view model's state through q.
 */
package payment.threed

import pelriren.masterpass.attributes.MasterPassWebView
import com.calteza.ui.payment.threed.PaymentThreeDViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import otp.OtpListeners
import app.logging.AppLogger
import app.result.CustomerNotFoundException
import app.result.ExceptionResult
import app.result.InternalErrorException
import app.result.ServiceErrorException
import app.result.SuccessResult
import app.result.TokenFetchException
import kotlinx.coroutines.suspendCancellableCoroutine

class ValidateThreeDAction(
    private val viewModel: PaymentThreeDViewModel,
    private val webView: MasterPassWebView
) : suspend (CoroutineScope) -> Unit {
    /** The launch block ViewCreatedCollector starts: new ValidateThreeDAction(viewModel, webView, null). */
    constructor(viewModel: PaymentThreeDViewModel, webView: MasterPassWebView, continuation: Continuation<*>?) : this(viewModel, webView)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until the MasterPass 3D validation callback reports back
        when (val result = suspendCancellableCoroutine<Any?> { cont ->
            viewModel.paymentService.masterPassServices.validateTransaction3D(
                webView,
                OtpListeners.validate3D(viewModel.paymentService, cont)
            )
        }) {
            is ExceptionResult -> when (val ex = result.exception) {
                is CustomerNotFoundException -> AppLogger.logger.log(ex.message.orEmpty())
                is InternalErrorException -> AppLogger.logger.log(ex.message.orEmpty())
                is ServiceErrorException -> AppLogger.logger.log(ex.message.orEmpty())
                is TokenFetchException -> AppLogger.logger.log(ex.message.orEmpty())
                else -> null
            }

            is SuccessResult -> viewModel.state.q(ViewDestroyed.INSTANCE)
        }
    }
}
