package onboarding;

/**
 * The passcode form: the typed code, a message for an invalid code and the validity flag
 * (also read as app.passcode.PassCodeFormState and onboarding.PaymentStep).
 */
public final class PasscodeState {
    public final String code;
    public final String message;
    public final boolean valid;

    public PasscodeState(String code, String message, boolean valid) {
        this.code = code;
        this.message = message;
        this.valid = valid;
    }

    public final String getPassCode() {
        return code;
    }

    /** Each set mask bit keeps the current value: 1 keeps code, 2 keeps valid; message is kept. */
    public static PasscodeState copy$default(PasscodeState state, String code, boolean valid, int mask) {
        return new PasscodeState((mask & 1) != 0 ? state.code : code, state.message, (mask & 2) != 0 ? state.valid : valid);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PasscodeState)) return false;
        PasscodeState other = (PasscodeState) obj;
        return code.equals(other.code) && message.equals(other.message) && valid == other.valid;
    }

    @Override
    public int hashCode() {
        return (code.hashCode() * 31 + message.hashCode()) * 31 + (valid ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "PassCodeFormState(passCode=" + code + ", message=" + message + ", valid=" + valid + ")";
    }
}
