/*
 * Bridges transaction-validation callbacks to a suspended coroutine. Errors resume it with an
 * ExceptionResult wrapping the SDK error; success caches the returned token on the owning
 * repository and resumes with the card's unique id, and a user-verification request resumes with
 * the card id from its ServiceResult.
 */
package app.cart2;

import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.ServiceErrorException;
import app.result.SuccessResult;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.ValidateTransactionResult;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MasterPassValidateTransactionListener implements ValidateTransactionListener {
   public final MasterPassRepository owner;
   public final CancellableContinuation continuation;

   public MasterPassValidateTransactionListener(MasterPassRepository owner, CancellableContinuationImpl continuation) {
      this.owner = owner;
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
   public final void onSuccess(ValidateTransactionResult result) {
      String token;
      if (result != null) {
         token = result.getToken();
      } else {
         token = null;
      }

      // Overwritten even when result is null, which clears the cached token.
      this.owner.cachedToken = token;
      // A null result still resumes as success, carrying null instead of an id.
      SuccessResult success = new SuccessResult(result != null ? result.getCardUniqueId() : null);
      this.continuation.resumeWith(success);
   }

   @Override
   public final void onVerifyUser(ServiceResult result) {
      // Leaves cachedToken as it was; only onSuccess writes it.
      SuccessResult success = new SuccessResult(result != null ? result.getCardUniqueId() : null);
      this.continuation.resumeWith(success);
   }
}
