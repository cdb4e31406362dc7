/*
 * Error value that pairs a message with an optional AppExceptionCode; the message is also passed
 * up, so BaseError.message holds the same text.
 */
package app.action;

import com.calteza.model.AppExceptionCode;
import util.Intrinsics;

public final class Backend extends BaseError {
    public final String msg;
    public final AppExceptionCode code;

    public Backend(String msg, AppExceptionCode code) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.msg = msg;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Backend)) {
            return false;
        }
        Backend other = (Backend) o;
        String msg = other.msg;
        if (!Intrinsics.areEqual(this.msg, msg)) {
            return false;
        }
        // The code compares by reference, so a null code equals only another null code.
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        int hash = msg.hashCode() * 31;
        AppExceptionCode code = this.code;
        // A null code adds 0, which leaves the hash at 31 times the message hash.
        return hash + (code == null ? 0 : code.hashCode());
    }

    @Override
    public final String toString() {
        return "Backend(msg=" + msg + ", code=" + code + ")";
    }
}
