// Stand-in for Play services' IAccountAccessor binder interface (auth/internal/AccountAccessorResponse).
package auth.internal;

import android.os.IInterface;

public interface RemoteAccountAccessor extends IInterface {
}
