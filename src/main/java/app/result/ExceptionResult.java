/*
 * Failure variant of ResultWrapper that holds the BaseError which ended an operation;
 * SuccessResult is its success counterpart. Two instances are equal when Checks.areEqual holds for
 * their errors, so equality follows the error's own equals, and hashCode hashes the error
 * directly.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.action.BaseError;

import util.Checks;

public final class ExceptionResult extends ResultWrapper {
    public final BaseError exception;

    public ExceptionResult(BaseError exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ExceptionResult)) return false;
        ExceptionResult result = (ExceptionResult) other;
        if (!Checks.areEqual(exception, result.exception)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return exception.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Exception(exception=" + exception + ")";
    }
}
