package onboarding

import app.action.BaseError

/** What the passcode screen sends to PasscodeViewModel.handleIntent. */
sealed class PasscodeIntent

class CodeChanged(@JvmField val code: String) : PasscodeIntent()

/** Checks the code and logs in. */
object VerifyClicked : PasscodeIntent()

/** Asks for a new code (resend). */
object ContinueClicked : PasscodeIntent()

/** The passcode validator; the digit check is written in the view model. */
open class PasscodeValidator

/** The same validator under the name the view-model factory provides. */
class OnboardingValidator : PasscodeValidator()

typealias PaymentStep = PasscodeState

/** One-off effects of the passcode screen, sent on PasscodeViewModel.events4. */
sealed class PasscodeEffect

class ErrorEvent(val error: BaseError) : PasscodeEffect()

/** A new code was sent. */
object DataBindingBase : PasscodeEffect()
