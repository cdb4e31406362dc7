/*
 * Suspension frame for CustomerRepository.updateCustomer with a savedOwner slot; each resume saves
 * the delivered value, flags label, and calls updateCustomer with null and this frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateCustomerContinuation extends ContinuationImpl {
   public CustomerRepository savedOwner;
   public Object result;
   public int label;
   public final CustomerRepository owner;

   public UpdateCustomerContinuation(CustomerRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateCustomer(null, this);
   }
}
