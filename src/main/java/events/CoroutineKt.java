package events;

/**
 * Base of the sign-in screen's intents (PhoneChanged, CountryCodeChanged, ResetPhone).
 */
public abstract class CoroutineKt {
}
