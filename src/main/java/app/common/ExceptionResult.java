/*
 * An AuthResult that carries a failure message and compares by value: equals and hashCode depend
 * only on message, and toString renders it as Exception(message=...).
 */
package app.common;

import util.Intrinsics;

import strings.ViewModelHelper;

public final class ExceptionResult extends AuthResult {
    public final String message;

    /**
     * Unlike SuccessResult, the message is not checked for null here.
     */
    public ExceptionResult(String str) {
        super();
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionResult)) {
            return false;
        }
        ExceptionResult exceptionResult = (ExceptionResult) obj;
        // Two results with equal messages are equal. Intrinsics.areEqual also treats two null
        // messages as equal.
        if (!Intrinsics.areEqual(this.message, exceptionResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Exception(message=");

        return ViewModelHelper.appendAndBuild(sb, this.message, ")");
    }
}
