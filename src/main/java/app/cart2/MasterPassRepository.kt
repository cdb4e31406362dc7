/*
 * Turns the callback-based MasterPass services into suspend functions for registering, listing,
 * deleting and linking cards, checking the wallet and purchasing. Each such operation first needs
 * a session customer and then a freshly fetched token. If either is missing, it returns a shared
 * ExceptionResult without calling the service. Otherwise it suspends in
 * suspendCancellableCoroutine and hands the continuation to a callback object made for that
 * operation, so the result is whatever that callback resumes with. Results are typed Any? so
 * success and error values share one return path.
 */
package app.cart2

import android.widget.CheckBox
import app.api.MasterPassApi
import app.result.CustomerNotFoundException
import app.result.ExceptionResult
import app.result.PaymentCard
import app.result.TokenFetchException
import pelriren.masterpass.MasterPassServices
import pelriren.masterpass.attributes.MasterPassEditText
import kotlinx.coroutines.suspendCancellableCoroutine

class MasterPassRepository(
    val masterPassApi: MasterPassApi,
    val masterPassServices: MasterPassServices,
    val sessionRepository: SessionRepository
) {

    lateinit var cachedToken: String

    companion object {
        /**
         * Prebuilt failure results, shared by all operations. The same instance comes back every
         * time no customer is in session or no token could be fetched.
         */
        val customerMissingError = ExceptionResult(CustomerNotFoundException.CUSTOMER_NOT_FOUND)
        val tokenMissingError = ExceptionResult(TokenFetchException.TOKEN_FETCH_FAILED)
    }

    /**
     * The phone field and checkbox reach the service as views rather than extracted values,
     * together with the address and receiver ids and the city.
     */
    suspend fun registerCard(
        city: String,
        etReceiverTelNumber: MasterPassEditText,
        addressId: Int,
        receiverId: Int,
        checkBox: CheckBox
    ): Any? {
        val customer = sessionRepository.customer
            ?: return customerMissingError
        // A new token is requested on every call, because nothing here reuses a previous one.
        val token = getMasterPassToken()
            ?: return tokenMissingError
        // Stays suspended until RegisterCardCallback resumes cont with the registration outcome.
        return suspendCancellableCoroutine { cont ->

            masterPassServices.registerCard(
                token,
                etReceiverTelNumber,
                addressId,
                receiverId,
                city,
                customer.masterPassUserId.orEmpty(),
                checkBox,
                RegisterCardCallback(cont)
            )
        }
    }

    /**
     * Sets the service's MSISDN from the session customer's phone before requesting the token, and
     * passes null when no customer exists. Returns the body's token only for a successful HTTP
     * response. A failed status, a missing body or a missing token gives null, which every caller
     * turns into tokenMissingError.
     */
    suspend fun getMasterPassToken(): String? {
        val customer = sessionRepository.customer
        masterPassServices.setMsisdn(customer?.phone)
        val response = masterPassApi.fetchToken()
        return if (response.isSuccessful) response.body()?.token else null
    }

    suspend fun checkMasterPass(): Any? {
        val customer = sessionRepository.customer
            ?: return customerMissingError
        val token = getMasterPassToken()
            ?: return tokenMissingError
        return suspendCancellableCoroutine { cont ->
            masterPassServices.checkMasterPass(
                token,
                customer.masterPassUserId.orEmpty(),
                CheckMasterPassCallback(cont)
            )
        }
    }

    /**
     * cardToken identifies the saved card to remove and is separate from the session token fetched
     * below.
     */
    suspend fun deleteCard(cardToken: String): Any? {
        val customer = sessionRepository.customer
            ?: return customerMissingError
        val token = getMasterPassToken()
            ?: return tokenMissingError
        return suspendCancellableCoroutine { cont ->
            masterPassServices.deleteCard(
                token,
                cardToken,
                customer.masterPassUserId.orEmpty(),
                DeleteCardCallback(cont)
            )
        }
    }

    /**
     * Links a card to the wallet user identified by masterPassUserId, using an empty string when
     * that id is null.
     */
    suspend fun linkCardToClient(): Any? {
        val customer = sessionRepository.customer
            ?: return customerMissingError
        val token = getMasterPassToken()
            ?: return tokenMissingError
        return suspendCancellableCoroutine { cont ->
            masterPassServices.linkCardToClient(
                token,
                customer.masterPassUserId.orEmpty(),
                LinkCardCallback(cont)
            )
        }
    }

    /**
     * Resumes with whatever GetCardsCallback delivers for the customer's saved cards.
     */
    suspend fun getCards(): Any? {

        val customer = sessionRepository.customer
            ?: return customerMissingError
        val token = getMasterPassToken()
            ?: return tokenMissingError

        return suspendCancellableCoroutine{cont->

            masterPassServices.getCards(
                token,
                customer.masterPassUserId.orEmpty(),
                GetCardsCallback(cont)
            )

        }

    }

    /**
     * Only the card's name identifies the card to the service. The installment count and order id
     * pass through unchanged, and MasterPassPurchaseListener resumes with the purchase outcome.
     */
    suspend fun purchase(paymentCard: PaymentCard ,installment: Int,
     orderId: String,): Any? {

        val customer = sessionRepository.customer
            ?: return customerMissingError
        val token = getMasterPassToken()
            ?: return tokenMissingError

        return suspendCancellableCoroutine{cont->

            masterPassServices.purchase(
                token,
                paymentCard.name,
                installment,
                orderId,
                customer.masterPassUserId.orEmpty(),
                MasterPassPurchaseListener(cont)
            )

        }

    }

    /** The customer's wallet state: SuccessResult(PaymentCustomerState) or an ExceptionResult. */
    suspend fun checkCustomerState() = checkMasterPass()

    /** The customer's saved cards: SuccessResult(List<PaymentCard>) or an ExceptionResult. */
    suspend fun getMasterPassPaymentMethods() = getCards()
}
