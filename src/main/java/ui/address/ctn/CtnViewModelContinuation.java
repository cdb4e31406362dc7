/*
 * Holds suspend state for CtnViewModel.loadCtns. The fields keep its locals and resume label
 * across suspension. invokeSuspend stores the resumed result and calls loadCtns again, passing
 * this object so the call can continue from it.
 */
package ui.address.ctn;

import com.calteza.model.address.Ctn;
import com.calteza.ui.address.ctn.CtnViewModel;

import collection.PendingFlow;
import xd.Continuation2;
import zd.c_2;

public final class CtnViewModelContinuation extends c_2 {
   public Ctn ctn;
   public Object result;
   public int label;
   public PendingFlow pendingFlow;
   public CtnViewModel viewModel;
   public final CtnViewModel owner;

   public CtnViewModelContinuation(CtnViewModel owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored on this object before re-entry, because loadCtns receives only the
      // continuation.
      this.result = result;
      int label = this.label;
      // Marks the continuation as resumed before re-entering the suspend function.
      this.label = label | Integer.MIN_VALUE;
      return CtnViewModel.loadCtns(this.owner, this);
   }
}
