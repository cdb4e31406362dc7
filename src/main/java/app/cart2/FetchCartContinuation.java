/*
 * Suspension frame for CartRepository.fetchCart, carrying two general value slots; resuming stores
 * the delivered value, flags label, and re-enters fetchCart with null, false and this frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCartContinuation extends ContinuationImpl {
   public Object firstValue;
   public Object secondValue;
   public Object result;
   public int label;
   public final CartRepository owner;

   public FetchCartContinuation(CartRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchCart(null, false, this);
   }
}
