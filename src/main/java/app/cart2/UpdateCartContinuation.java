package app.cart2;

import app.continuation.Continuation;
import app.suspension.ContinuationImpl;

/**
 * Holds the resume state for CartRepository.updateCart: invokeSuspend stores the result, sets the
 * top bit of label and calls updateCart on this$0 again with two null arguments and itself.
 */
public final class UpdateCartContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;
   public Object L$1;
   public final CartRepository this$0;

   public UpdateCartContinuation(CartRepository $receiver, Continuation $completion) {
      super($completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.updateCart(null, null, this);
   }
}
