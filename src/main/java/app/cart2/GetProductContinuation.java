/*
 * Suspension frame for ProductRepository.getProduct with a savedOwner slot for a repository
 * reference; resuming stores the delivered value and re-enters getProduct with this frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetProductContinuation extends ContinuationImpl {
   /**
    * Separate from owner; only owner is used by invokeSuspend.
    */
   public ProductRepository savedOwner;
   public Object result;
   public int label;
   public final ProductRepository owner;

   public GetProductContinuation(ProductRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.getProduct(null, null, this);
   }
}
