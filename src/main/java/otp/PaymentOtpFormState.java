/*
 * Immutable value of the OTP form, rebuilt by VerifyOtpLambda on each PinChanged with isPinEmpty
 * taken from pin.isEmpty(), so the two fields agree when built there.
 */
package otp;

import java.util.Objects;

/** The OTP form: the typed code, and whether it is empty (then the send button is disabled). */
public final class PaymentOtpFormState {
    public final String pin;
    public final boolean isPinEmpty;

    public PaymentOtpFormState(String pin, boolean isPinEmpty) {
        this.pin = pin;
        this.isPinEmpty = isPinEmpty;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentOtpFormState)) return false;
        PaymentOtpFormState state = (PaymentOtpFormState) other;
        // Two states are equal only when both fields match; Objects.equals lets a null pin equal
        // another null pin.
        return isPinEmpty == state.isPinEmpty && Objects.equals(pin, state.pin);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(pin) * 31 + (isPinEmpty ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "PaymentOtpFormState(pin=" + pin + ", isPinEmpty=" + isPinEmpty + ")";
    }
}
