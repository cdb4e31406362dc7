/*
 * Error value for an HTTP failure that pairs an integer status with a message, which is also
 * handed to BaseError.
 */
package app.action;

import util.Intrinsics;

public final class Http extends BaseError {
    public final int status;
    public final String msg;

    public Http(int status, String msg) {
        super(msg);
        this.status = status;
        this.msg = msg;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Http)) {
            return false;
        }
        Http other = (Http) o;
        int status = other.status;
        // The status is compared first, then the message through Intrinsics.areEqual.
        if (this.status != status) {
            return false;
        }
        if (!Intrinsics.areEqual(msg, other.msg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is status * 31 plus the message hash, so status 404 contributes 12524 before
        // the message hash is added.
        int hash = status * 31;
        return msg.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Http(status=" + status + ", msg=" + msg + ")";
    }
}
