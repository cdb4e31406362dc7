/*
 * Bridges the card wallet's delete listener to a coroutine. The one continuation given at
 * construction is resumed from whichever callback fires: with a SuccessResult on success, or with
 * an ExceptionResult that wraps the error in its own exception type. Only one callback may run for
 * each request, because a continuation can be resumed only once.
 */
package app.cart2;

import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.ServiceErrorException;
import app.result.SuccessResult;

import kotlinx.coroutines.CancellableContinuation;

import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DeleteCardResult;

/**
 * Resumes MasterPassRepository's suspended caller with a deleted card (no value), or an
 * ExceptionResult on a MasterPass internal or service error.
 */
public final class DeleteCardCallback implements DeleteCardListener {
    public final CancellableContinuation continuation;

    public DeleteCardCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onInternalError(pelriren.masterpass.response.InternalError internalError) {
        continuation.resumeWith(new ExceptionResult(new InternalErrorException(internalError)));
    }

    @Override
    public void onServiceError(ServiceError serviceError) {
        continuation.resumeWith(new ExceptionResult(new ServiceErrorException(serviceError)));
    }

    @Override
    public void onSuccess(DeleteCardResult result) {
        // The delete result holds nothing the caller uses, so success resumes with null.
        continuation.resumeWith(new SuccessResult(null));
    }
}
