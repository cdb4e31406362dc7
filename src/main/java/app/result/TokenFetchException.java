/*
 * Exception for a failed token fetch, with one shared instance, TOKEN_FETCH_FAILED, that holds a
 * fixed message.
 */
package app.result;

import app.action.BaseError;

public final class TokenFetchException extends BaseError {
    public static final TokenFetchException TOKEN_FETCH_FAILED = new TokenFetchException("Token fetch failed");

    public TokenFetchException(String message) {
        super(message);
    }
}
