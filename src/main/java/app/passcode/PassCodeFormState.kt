package app.passcode

/** The passcode form state under the name the event handler reads. */
typealias PassCodeFormState = onboarding.PasscodeState
