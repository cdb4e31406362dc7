/*
 * Suspension frame for OrderRepository.addOrderNote; invokeSuspend stores the value the call
 * resumed with and hands this same frame back to that method.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddOrderNoteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final OrderRepository owner;

   public AddOrderNoteContinuation(OrderRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      // The first argument is null here, and this frame, holding label and result, goes with the
      // call.
      return this.owner.addOrderNote(null, this);
   }
}
