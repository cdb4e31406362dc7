package app.cart2;

import app.continuation.Continuation;
import app.suspension.ContinuationImpl;

/**
 * Holds the resume state for MasterPassRepository.getMasterPassToken and has no L$ fields:
 * invokeSuspend records the result, sets the top bit of label while keeping its lower bits, and
 * calls getMasterPassToken with itself.
 */
public final class MasterPassTokenContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final MasterPassRepository target;

   public MasterPassTokenContinuation(MasterPassRepository $target, Continuation $completion) {
      super($completion);
      this.target = $target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.target.getMasterPassToken(this);
   }
}
