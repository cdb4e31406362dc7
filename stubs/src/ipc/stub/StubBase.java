// Stand-in for Play services' binder stub base (a Binder that is its own IInterface), the base of
// auth/internal/AbstractAccountAccessor. The descriptor is attached when one is given.
package ipc.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class StubBase extends Binder implements IInterface {
    public final String descriptor;
    public final int kind;

    protected StubBase(String descriptor, int kind) {
        this.descriptor = descriptor;
        this.kind = kind;
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
