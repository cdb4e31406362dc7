/*
 * Holds the resume state for MasterPassRepository.checkMasterPass: invokeSuspend stores the
 * incoming result, sets the top bit of label and calls checkMasterPass again with itself as the
 * only argument. The L$ fields are never written in this class.
 */
package app.cart2;

import app.continuation.Continuation;
import app.suspension.ContinuationImpl;
import com.calteza.model.Customer;

public final class CustomerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public MasterPassRepository L$0;
   public Customer L$1;
   public final MasterPassRepository target;

   public CustomerContinuation(MasterPassRepository $target, Continuation $completion) {
      super($completion);
      this.target = $target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.target.checkMasterPass(this);
   }
}
