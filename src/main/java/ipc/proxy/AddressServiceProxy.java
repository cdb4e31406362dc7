/*
 * Client-side binder proxy for an address service. Each getter fills a request parcel from
 * obtainRequest with the target interface, name, version and extra interface, in that order. It
 * then sends the parcel under a transaction code and reads one strong binder back, wrapped by
 * WrapperStub.asInterface. The two getters differ only in that code.
 */
package ipc.proxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.ProxyBase;
import parcels.ParcelWriter;
import remote.RemoteHandle;
import remote.WrapperStub;

public final class AddressServiceProxy extends ProxyBase {
   // Sends the arguments as transaction 2 and wraps the returned binder.
   public final RemoteHandle getCtnPrimary(WrapperStub target, String name, int version, WrapperStub extra) throws RemoteException {
      // Write order must match the order the remote side reads. Swapping name and version would
      // shift every field after them.
      Parcel parcel = this.obtainRequest();
      ParcelWriter.writeInterface(parcel, target);
      parcel.writeString(name);
      parcel.writeInt(version);
      ParcelWriter.writeInterface(parcel, extra);
      parcel = this.transactAndRead(parcel, 2);
      RemoteHandle handle = WrapperStub.asInterface(parcel.readStrongBinder());
      // The reply is recycled only after the binder has been read from it. It must not be read
      // again after this line.
      parcel.recycle();
      return handle;
   }

   // Same call as transaction 3.
   public final RemoteHandle getCtnSecondary(WrapperStub target, String name, int version, WrapperStub extra) throws RemoteException {
      Parcel parcel = this.obtainRequest();
      ParcelWriter.writeInterface(parcel, target);
      parcel.writeString(name);
      parcel.writeInt(version);
      ParcelWriter.writeInterface(parcel, extra);
      parcel = this.transactAndRead(parcel, 3);
      RemoteHandle handle = WrapperStub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return handle;
   }

   public AddressServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
