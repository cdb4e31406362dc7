/*
 * Client-side proxy for a remote broker binder. getService packs an interface token, a callback
 * binder and a request parcel, sends them as transaction 46 and rethrows any exception the remote
 * side reported. asBinder exposes the wrapped binder.
 */
package auth.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface
{
    public final IBinder remote;
    
    public GmsServiceBrokerProxy(final IBinder remote) {
        this.remote = remote;
    }
    
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
    
    public final void getService(final GmsCallbacks gmsCallbacks, final ServiceRequestParcel serviceRequestParcel) {
        try {
            final Parcel obtain = Parcel.obtain();
            final Parcel obtain2 = Parcel.obtain();
            try {
                // The interface token lets the receiving side check the descriptor before it reads
                // the rest.
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(gmsCallbacks);
                // The 1 before the request follows the usual AIDL marker for a present parcelable.
                obtain.writeInt(1);
                ServiceRequestWriter.writeParcelable(serviceRequestParcel, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // readException rethrows any exception the remote side wrote into the reply.
                obtain2.readException();
            }
            finally {
                // Both parcels are recycled even when the transaction or readException throws.
                obtain2.recycle();
                obtain.recycle();
            }
        }
        catch (Throwable thrown) {
            // RemoteException and any other throwable are rethrown unchanged, although the method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows any exception, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
