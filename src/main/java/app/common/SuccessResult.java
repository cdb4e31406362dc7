/*
 * An AuthResult holding a token that must not be null. equals and hashCode depend only on the
 * token, and toString renders it as Success(token=...).
 */
package app.common;

import util.Intrinsics;

import strings.ViewModelHelper;

public final class SuccessResult extends AuthResult {
    public final String token;

    public SuccessResult(String str) {
        super();
        // A null token throws here at construction, so hashCode never meets a null token.
        Intrinsics.checkNotNullParameter(str, "token");
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) obj;
        // Two results are equal exactly when their token strings are equal.
        if (!Intrinsics.areEqual(this.token, successResult.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Success(token=");

        return ViewModelHelper.appendAndBuild(sb, this.token, ")");
    }
}
