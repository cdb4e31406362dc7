/*
 * Holds either a plain success value or a Failure in the same value slot. Printing and
 * exceptionOrNull tell the two apart by checking for Failure.
 */
package app.core.util;

import java.io.Serializable;

import util.Intrinsics;

public final class Result implements Serializable {
    public static final int NULL_HASH = 0;
    public final Object value;

    public Result(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Result) && Intrinsics.areEqual(this.value, ((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return ((Failure) obj).toString();
        }
        return "Success(" + obj + ")";
    }

    /**
     * Takes the raw stored value, not a Result. It returns the wrapped exception for a Failure and
     * null for anything else, including null.
     */
    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }
}
