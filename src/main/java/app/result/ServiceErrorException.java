/*
 * Exception that wraps a Masterpass ServiceError. The response description becomes the message,
 * and responseCode and refNo are copied out for direct access. Equality and hashing depend only on
 * the wrapped error, because both copied fields come from it.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelriren.masterpass.response.ServiceError;

import app.action.BaseError;

import util.Checks;

public final class ServiceErrorException extends BaseError {
    public final ServiceError error;
    public final String responseCode;
    public final String refNo;

    public ServiceErrorException(ServiceError error) {
        // A null error is allowed; the message, responseCode and refNo are then all null, and
        // hashCode returns 0.
        super(error != null ? error.getResponseDesc() : null);
        this.error = error;
        this.responseCode = error != null ? error.getResponseCode() : null;
        this.refNo = error != null ? error.getRefNo() : null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceErrorException)) return false;
        ServiceErrorException internal = (ServiceErrorException) other;
        if (!Checks.areEqual(error, internal.error)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        ServiceError error = this.error;
        return error != null ? error.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "Service(error=" + error + ")";
    }
}
