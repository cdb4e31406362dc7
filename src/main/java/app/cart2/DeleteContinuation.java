/*
 * Holds the resume state for MasterPassRepository.deleteCard: invokeSuspend stores the result,
 * sets the top bit of label and calls deleteCard again with a null first argument and itself.
 * Fields L$0 to L$2 are typed for a repository, a string and a customer, and this class never
 * writes them.
 */
package app.cart2;

import app.continuation.Continuation;
import app.suspension.ContinuationImpl;
import com.calteza.model.Customer;

public final class DeleteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public MasterPassRepository L$0;
   public String L$1;
   public Customer L$2;
   public final MasterPassRepository target;

   public DeleteContinuation(MasterPassRepository $target, Continuation $completion) {
      super($completion);
      this.target = $target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.target.deleteCard(null, this);
   }
}
