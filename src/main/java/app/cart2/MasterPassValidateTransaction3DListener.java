/*
 * Bridges 3D transaction-validation callbacks to a suspended coroutine and to the owning
 * repository. Errors resume the continuation with an ExceptionResult; success stores the returned
 * token in owner.cachedToken and resumes with TRUE, and a user-verification request resumes with
 * TRUE without touching the token.
 */
package app.cart2;

import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.ServiceErrorException;
import app.result.SuccessResult;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class MasterPassValidateTransaction3DListener implements ValidateTransaction3DListener {
   /**
    * Repository whose cachedToken onSuccess overwrites.
    */
   public final MasterPassRepository owner;
   public final CancellableContinuation continuation;

   public MasterPassValidateTransaction3DListener(MasterPassRepository owner, CancellableContinuationImpl continuation) {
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
   public final void onSuccess(ValidateTransaction3DResult result) {
      String token;
      if (result != null) {
         token = result.getToken();
      } else {
         token = null;
      }

      // A null result writes null here, replacing any token cached before.
      this.owner.cachedToken = token;
      SuccessResult success = new SuccessResult(Boolean.TRUE);
      this.continuation.resumeWith(success);
   }

   @Override
   public final void onVerifyUser(ServiceResult result) {
      // Reported the same way as success, so the waiting caller cannot tell the two apart from the
      // value alone.
      SuccessResult success = new SuccessResult(Boolean.TRUE);
      this.continuation.resumeWith(success);
   }
}
