/*
 * Bridges the payment SDK's purchase callbacks to a suspended coroutine: each callback wraps its
 * outcome in SuccessResult or ExceptionResult and resumes the stored continuation with it. Errors
 * become failures, while a completed purchase and a user-verification request both resume as
 * success, so the waiting caller must inspect the value to tell them apart.
 */
package app.cart2;

import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.PaymentServiceResult;
import app.result.ServiceErrorException;
import app.result.SuccessResult;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.PurchaseResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class MasterPassPurchaseListener implements PurchaseListener {
   /**
    * The coroutine waiting on the purchase, resumed from whichever callback fires.
    */
   public final CancellableContinuation continuation;

   public MasterPassPurchaseListener(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onInternalError(pelriren.masterpass.response.InternalError error) {
      ExceptionResult failure = new ExceptionResult(new InternalErrorException(error));
      this.continuation.resumeWith(failure);
   }

   @Override
   public final void onServiceError(ServiceError error) {
      ExceptionResult failure = new ExceptionResult(new ServiceErrorException(error));
      this.continuation.resumeWith(failure);
   }

   @Override
   public final void onSuccess(PurchaseResult result) {
      Continuation continuation = this.continuation;
      // Stays null when the SDK reports success without a result, so the caller then receives a
      // success carrying null rather than a failure.
      Object value = null;
      if (result != null) {
         String refNo = result.getRefNo();
         String token = result.getToken();
         // Only the reference number and token are taken from the purchase result.
         value = new PaymentServiceResult(refNo, null, null, null, token, 14);
      }

      SuccessResult success = new SuccessResult(value);
      continuation.resumeWith(success);
   }

   @Override
   public final void onVerifyUser(ServiceResult result) {
      Continuation continuation = this.continuation;
      SuccessResult success;
      if (result != null) {
         // The whole ServiceResult goes to PaymentServiceResult, unlike onSuccess, which copies
         // two fields.
         success = new SuccessResult(new PaymentServiceResult(result));
      } else {
         success = new SuccessResult(null);
      }

      continuation.resumeWith(success);
   }
}
