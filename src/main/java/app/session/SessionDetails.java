/*
 * Wraps a single session id string with value semantics, so equality, hash code and text form all
 * come from sessionId alone.
 */
package app.session;

import util.v_2;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        v_2.q(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails that = (SessionDetails) other;
        return v_2.f(this.sessionId, that.sessionId);
    }

    public int hashCode() {
        // Reuses String.hashCode, so equal ids give equal hashes, which matches equals.
        return this.sessionId.hashCode();
    }

    public String toString() {
        return "SessionDetails(sessionId=" + this.sessionId + ")";
    }
}
