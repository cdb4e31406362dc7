package app.cart2;

import app.continuation.Continuation;
import app.suspension.ContinuationImpl;

/**
 * Holds the resume state for CartRepository.removeDiscount: invokeSuspend stores the result, sets
 * the top bit of label and calls removeDiscount again with a null first argument and itself.
 */
public final class RemoveDiscountContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public CartRepository L$0;
   public final CartRepository target;

   public RemoveDiscountContinuation(CartRepository $target, Continuation $completion) {
      super($completion);
      this.target = $target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.target.removeDiscount(null, this);
   }
}
