/*
 * Holds the resume state for CartRepository.applyCartResult: invokeSuspend saves the incoming
 * result, ORs Integer.MIN_VALUE into label to set its top bit while keeping the lower bits, and
 * calls applyCartResult again with two null arguments and itself.
 */
package app.cart2;

import app.continuation.Continuation;
import app.suspension.ContinuationImpl;
import checkout.CartData;

public final class ApplyCartResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public CartData L$0;
   public final CartRepository owner;

   public ApplyCartResultContinuation(CartRepository $owner, Continuation $completion) {
      super($completion);
      this.owner = $owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.applyCartResult(null, null, this);
   }
}
