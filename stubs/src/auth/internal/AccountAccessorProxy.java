// Stand-in for Play services' proxy of a remote IAccountAccessor binder: the remote binder under
// its interface descriptor (auth/internal/AccountAccessorResponse compares two of them).
package auth.internal;

import android.os.IBinder;

public final class AccountAccessorProxy implements RemoteAccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountAccessorProxy && ((AccountAccessorProxy) o).remote == remote;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(remote);
    }
}
