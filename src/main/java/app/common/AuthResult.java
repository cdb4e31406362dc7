package app.common;

/**
 * What RecaptchaManager.fetchToken gives: a token (SuccessResult) or why there is none
 * (ExceptionResult).
 */
public abstract sealed class AuthResult permits SuccessResult, ExceptionResult {
}
