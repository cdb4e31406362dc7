/*
 * Turns the card wallet's link-account listener into a suspend result. Each of the three callbacks
 * resumes the continuation passed in. Internal and service errors are each wrapped in their own
 * exception type inside an ExceptionResult. At most one callback should run for each request,
 * since a continuation accepts a single resume.
 */
package app.cart2;

import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.ServiceErrorException;
import app.result.SuccessResult;

import kotlinx.coroutines.CancellableContinuation;

import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.LinkCardToClientResult;

/**
 * Resumes MasterPassRepository's suspended caller with a linked account (no value), or an
 * ExceptionResult on a MasterPass internal or service error.
 */
public final class LinkCardCallback implements LinkCardToClientListener {
    public final CancellableContinuation continuation;

    public LinkCardCallback(CancellableContinuation continuation) {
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
    public void onSuccess(LinkCardToClientResult result) {
        // The link result is dropped, and the caller gets null as the success value.
        continuation.resumeWith(new SuccessResult(null));
    }
}
