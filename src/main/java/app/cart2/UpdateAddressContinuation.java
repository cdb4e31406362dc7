/*
 * Suspension frame for SessionManager2.updateAddress, with slots for a session manager and an
 * Address; resuming stores the delivered value and re-enters updateAddress with this frame.
 */
package app.cart2;

import com.calteza.model.address.Address;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAddressContinuation extends ContinuationImpl {
   public SessionManager2 savedOwner;
   /**
    * Public and unset in this class; the resume call passes null for the address argument, not
    * this field.
    */
   public Address address;
   public Object result;
   public int label;
   public final SessionManager2 owner;

   public UpdateAddressContinuation(SessionManager2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateAddress(null, this);
   }
}
