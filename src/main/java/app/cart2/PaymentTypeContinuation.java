package app.cart2;

import app.continuation.Continuation;
import app.result.PaymentCard;
import app.suspension.ContinuationImpl;
import com.calteza.model.PaymentType;

/**
 * Holds the resume state for CartRepository.updatePaymentType: invokeSuspend stores the result,
 * sets the top bit of label and calls updatePaymentType again with two null arguments and itself.
 * Fields L$0 to L$3 are never written in this class.
 */
public final class PaymentTypeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;
   public PaymentType L$1;
   public PaymentCard L$2;
   public CartRepository L$3;
   public final CartRepository target;

   public PaymentTypeContinuation(CartRepository $target, Continuation $completion) {
      super($completion);
      this.target = $target;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.target.updatePaymentType(null, null, this);
   }
}
