/*
 * Holds a mutex and an optional subscriber with value semantics: two instances are equal when both
 * fields compare equal through v_2.f.
 */
package app.session;

import util.v_2;
import xe.a_2;
import xe.d_2;

public final class Dependency {
    public final a_2 mutex;

    /**
     * Starts as null and stays mutable; because hashCode reads it, changing it while the object is
     * a hash key changes its hash.
     */
    public Subscriber subscriber;

    public Dependency(d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dependency)) {
            return false;
        }
        Dependency that = (Dependency) other;
        if (!v_2.f(this.mutex, that.mutex)) {
            return false;
        }
        return v_2.f(this.subscriber, that.subscriber);
    }

    public int hashCode() {
        int result = this.mutex.hashCode();
        // A null subscriber adds 0, so only the mutex hash counts in that case.
        result = 31 * result + (this.subscriber == null ? 0 : this.subscriber.hashCode());
        return result;
    }

    public String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
