// Bridge: R8's name for Kotlin's NoWhenBranchMatchedException (thrown by an exhaustive `when`,
// new t1_2(0)); the maps code also throws it wrapping a RemoteException (Play services'
// RuntimeRemoteException, merged into the same class).
package androidx.datastore.preferences.protobuf;

import android.os.RemoteException;

public class t1_2 extends kotlin.NoWhenBranchMatchedException {
    public t1_2(int unused) {
        super();
    }

    public t1_2(RemoteException cause) {
        super(cause);
    }
}
