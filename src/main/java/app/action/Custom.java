/*
 * Error value that pairs a required CustomExceptionCode with an optional message, with equality
 * and hash over both.
 */
package app.action;

import com.calteza.model.CustomExceptionCode;
import util.Intrinsics;

public final class Custom extends BaseError {
    public final CustomExceptionCode code;
    public final String msg;

    public Custom(CustomExceptionCode code, String msg) {
        // BaseError receives an empty string when msg is null, while the msg field keeps the null
        // exactly as given.
        super(msg == null ? "" : msg);
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Custom)) {
            return false;
        }
        Custom other = (Custom) o;
        CustomExceptionCode code = other.code;
        if (this.code != code) {
            return false;
        }
        if (!Intrinsics.areEqual(msg, other.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = code.hashCode() * 31;
        String msg = this.msg;
        // A null msg adds 0, so the hash is then 31 times the code's hash.
        return hash + (msg == null ? 0 : msg.hashCode());
    }

    @Override
    public final String toString() {
        return "Custom(code=" + code + ", msg=" + msg + ")";
    }
}
