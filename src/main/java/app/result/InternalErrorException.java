/*
 * Exception that wraps a Masterpass InternalError. It takes its message from the error description
 * and copies the error's code into errorCode. Equality and hashing look only at the wrapped error,
 * because errorCode is read from that error.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelriren.masterpass.response.InternalError;

import app.action.BaseError;

import util.Checks;

public final class InternalErrorException extends BaseError {
    public final InternalError error;
    public final String errorCode;

    public InternalErrorException(InternalError error) {
        // A null error is accepted: the message and errorCode both become null, and hashCode
        // returns 0.
        super(error != null ? error.getErrorDesc() : null);
        this.error = error;
        this.errorCode = error != null ? error.getErrorCode() : null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof InternalErrorException)) return false;
        InternalErrorException internal = (InternalErrorException) other;
        if (!Checks.areEqual(error, internal.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        InternalError error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "Internal(error=" + error + ")";
    }
}
