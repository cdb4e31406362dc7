/*
 * Success variant of ResultWrapper that carries an arbitrary, possibly null payload; it is the
 * counterpart of ExceptionResult. Equality compares payloads with Checks.areEqual, hashCode
 * returns 0 for a null payload, and toString shows the payload.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.Checks;

public final class SuccessResult extends ResultWrapper {
    public final Object data;

    public SuccessResult(Object data) {
        this.data = data;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        SuccessResult result = (SuccessResult) other;
        if (!Checks.areEqual(data, result.data)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object data = this.data;
        return data == null ? 0 : data.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "Success(data=" + data + ")";
    }
}
