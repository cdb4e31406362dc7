/*
 * Suspension frame for ProductRepository.getProductById; invokeSuspend stores the value it gets
 * and continues getProductById with 0 and this frame.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetProductByIdContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Example: a label of 2 reads as 0x80000002 after the OR in invokeSuspend.
    */
   public int label;
   public final ProductRepository owner;

   public GetProductByIdContinuation(ProductRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this frame as being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.getProductById(0, this);
   }
}
