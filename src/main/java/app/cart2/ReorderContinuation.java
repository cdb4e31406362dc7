package app.cart2;

import app.continuation.Continuation;
import app.suspension.ContinuationImpl;

/**
 * Holds the resume state for CartRepository.reorder: invokeSuspend stores the result, sets the top
 * bit of label and calls reorder again with 0, null and itself as arguments.
 */
public final class ReorderContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;
   public Object L$1;
   public final CartRepository target;

   public ReorderContinuation(CartRepository $target, Continuation $completion) {
      super($completion);
      this.target = $target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.target.reorder(0, null, this);
   }
}
