/*
 * Runs the passcode login for a pending cart. It verifies the code, stores the returned tokens,
 * then either uploads a saved address or fetches the customer profile, and may update the customer
 * record. A failed call to verifyPassCode or getCustomerProfile stops the flow with an ErrorEvent
 * on events4. The other failed calls go only to ErrorHandler, and the flow continues.
 * LoadingEvent(true) is sent before the network calls, and LoadingEvent(false) is sent on each
 * exit after that. The flow ends by sending Register when no name is known, or Back after logging
 * the login.
 */
package onboarding

import app.action.Back
import app.action.ErrorNotice
import app.action.Failure
import app.action.LoadingEvent
import app.action.Register
import app.action.ResultSuccess
import errors.ErrorHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.calteza.data.network.model.request.AddressAddRequest
import com.calteza.data.network.model.request.UpdateCustomerRequest
import com.calteza.model.Customer
import com.calteza.model.Token
import com.calteza.ui.onboarding.passcode.PasscodeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PasscodeLoginCoroutine(
    val viewModel: PasscodeViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PasscodeViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke(): Unit {
        val sessionRepository = viewModel.sessionRepository
        val pendingCart = sessionRepository.pendingCart
        if (pendingCart != null) {
            val countryCode = pendingCart.countryCode
            val phone = pendingCart.phone
            // Without a pending cart that holds both countryCode and phone, the whole sequence is
            // skipped and only the Invalid Parameters notice at the end is sent.
            if (countryCode != null && phone != null) {
                val send = viewModel.events.send(LoadingEvent(true))
                // The entered passcode is read from the current state, which is cast to
                // PaymentStep.
                val state = viewModel.state.value as PaymentStep

                val value = viewModel.authRepository.verifyPassCode(pendingCart, state.passCode)
                // A failed verification reports its error on events4, clears loading and returns
                // before any session data is written.
                if (value is Failure) {
                    val send1 = viewModel.events4.emit(
                        ErrorEvent(value.error)
                    )
                    val send2 = viewModel.events.send(LoadingEvent(false))
                    return
                } else if (value is ResultSuccess) {
                    // A null Token is allowed, and both save calls then receive null.
                    val loginResponse = value.data as Token?
                    viewModel.sessionRepository.saveRefreshToken(loginResponse?.refresh)
                    viewModel.sessionRepository.saveAccessToken(loginResponse?.access)
                }

                val address = viewModel.sessionRepository.address
                // With a saved address, the address is posted as a new address and the returned
                // Customer becomes the session customer. Without one, the customer profile is
                // fetched instead.
                if (address != null) {
                    val request = AddressAddRequest()
                    request.name = address.fullAddress
                    request.surname = address.buildingNumber
                    request.phone = address.floor
                    request.city = address.doorNumber
                    request.district = address.name
                    request.latitude = address.latitude
                    request.longitude = address.longitude
                    request.address = address.description
                    request.addressType = address.type
                    request.cityId = (address.city?.id)
                    request.districtId = (address.town?.id)
                    request.neighborhoodId = (address.neighborhood?.id)

                    val addAddr = viewModel.addressRepository.addAddress(request)

                    // An address failure is only passed to ErrorHandler and the login carries on,
                    // unlike a profile failure, which ends it.
                    if (addAddr is Failure) {
                        ErrorHandler.handle(addAddr.error)
                    } else if (addAddr is ResultSuccess) {
                        viewModel.sessionRepository.setCustomer(addAddr.data as Customer)
                    }
                } else {
                    val profile = viewModel.authRepository.getCustomerProfile()
                    if (profile is Failure) {
                        val send3 = viewModel.events4.emit(
                            ErrorEvent(profile.error)
                        )
                        val send4 = viewModel.events.send(LoadingEvent(false))
                        return
                    } else if (profile is ResultSuccess) {
                        viewModel.sessionRepository.setCustomer(profile.data as Customer)
                    }
                }

                val fullName = pendingCart.fullName
                // A null or empty name counts as missing. The session customer's name is checked
                // next, and only when both are missing does the flow send Register with the
                // customer id and phone, clear loading and stop.
                val isEmpty1 = fullName?.isEmpty() ?: true
                if (isEmpty1) {
                    val name = viewModel.sessionRepository.customer?.fullName
                    val isEmpty2 = name?.isEmpty() ?: true
                    if (isEmpty2) {
                        val data = viewModel.sessionRepository.customer
                        val register = Register(
                            data?.id,
                            pendingCart.phone,
                        )
                        val send5 = viewModel.events.send(register)
                        val send6 = viewModel.events.send(LoadingEvent(false))
                        return
                    }
                }

                val data6 = viewModel.sessionRepository.customer
                val id = data6?.id
                val customerName = viewModel.sessionRepository.customer?.fullName
                val isEmpty3 = customerName?.isEmpty() ?: true
                // Execution reaches here only when the cart or the customer has a name. The update
                // runs only if the session customer has an id but no name, and it copies the
                // cart's name, email and marketing choice.
                if (isEmpty3 && id != null) {
                    val request7 = UpdateCustomerRequest(
                        pendingCart.fullName,
                        pendingCart.email,
                        pendingCart.marketing,
                        null,
                    )
                    val token = viewModel.authRepository.updateCustomer(request7)
                    if (token is Failure) {
                        ErrorHandler.handle(token.error)
                    } else if (token is ResultSuccess) {
                        viewModel.sessionRepository.setCustomer(token.data as Customer)
                    }
                }

                val firebaseAnalytics = viewModel.analytics
                // The login event is logged only when the analytics wrapper is enabled, and its
                // context is used to get the FirebaseAnalytics instance.
                if (firebaseAnalytics.enabled) {
                    val firebase = FirebaseAnalytics.getInstance(firebaseAnalytics.context)
                    firebase.logEvent("login", null)
                }

                val send9 = viewModel.events.send(LoadingEvent(false))
                // Back is sent after loading is cleared, which closes a successful login.
                val send10 = viewModel.events.send(Back.INSTANCE)
                return
            }
        }

        val send0 = viewModel.events.send(ErrorNotice("Invalid Parameters"))
    }
}
