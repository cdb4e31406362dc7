/*
 * Suspension frame for CustomerRepository.registerCustomer, with room for a repository reference
 * and two strings; invokeSuspend stores the resumed value, flags label, and re-enters
 * registerCustomer with this frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterCustomerContinuation extends ContinuationImpl {
   public CustomerRepository savedOwner;
   public String secondToken;
   public String firstToken;
   public Object result;
   public int label;
   public final CustomerRepository owner;

   public RegisterCustomerContinuation(CustomerRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.registerCustomer(null, null, this);
   }
}
