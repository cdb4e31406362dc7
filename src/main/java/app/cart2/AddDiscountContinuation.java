/*
 * Suspension frame for CartRepository.addDiscount: it records where that call paused and, when
 * resumed, feeds the delivered value back into it.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddDiscountContinuation extends ContinuationImpl {
   public CartRepository savedOwner;
   public Object result;
   public int label;
   public final CartRepository owner;

   public AddDiscountContinuation(CartRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      // Passing this frame rather than a new one keeps label and result with the re-entered
      // addDiscount call.
      return this.owner.addDiscount(null, this);
   }
}
