/*
 * Suspension frame for CartRepository.removeFromCart with one general value slot; resuming records
 * the delivered value and calls removeFromCart again with null and this frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveFromCartContinuation extends ContinuationImpl {
   public Object firstValue;
   public Object result;
   public int label;
   public final CartRepository owner;

   public RemoveFromCartContinuation(CartRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.removeFromCart(null, this);
   }
}
