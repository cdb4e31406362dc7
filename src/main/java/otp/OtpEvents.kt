package otp

import logging.core.ViewState
import pelriren.masterpass.attributes.MasterPassEditText

/** The OTP screen's inputs, handed to PaymentOtpViewModel.verifyOtp. */
class PinChanged(val pin: String) : ViewState()

/** send_pin_button: the code in the secure field goes to the wallet. */
class SendPinClicked(val pinText: MasterPassEditText) : ViewState()

/** resend_button: the wallet sends a new code. */
object ResendClicked : ViewState()
