/*
 * Wraps a non-null Throwable as the failed outcome that Result can hold, so equality, hashing and
 * printing all follow the wrapped exception.
 */
package app.core.util;

import java.io.Serializable;

import util.Intrinsics;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two failures are equal only when their exceptions are equal; a Failure never equals a
        // bare Throwable.
        return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
