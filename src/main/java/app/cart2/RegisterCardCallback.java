/*
 * Completes one CancellableContinuation from either the MasterPass card-registration listener or a
 * Task. Listener errors resume it with an ExceptionResult, and success resumes it with a
 * SuccessResult holding null. The user-verification step resumes with a SuccessResult that wraps
 * the service result in PaymentServiceResult.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.PaymentServiceResult;
import app.result.ServiceErrorException;
import app.result.SuccessResult;
import app.util.CoroutineKt;

import pelriren.masterpass.interfaces.RegisterCardListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterCardResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RegisterCardCallback implements RegisterCardListener, OnCompleteListener {
    public final CancellableContinuation continuation;
    
    public RegisterCardCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public void onComplete(Task task) {
        // Task outcomes are checked in order. An exception resumes with a failure built from it.
        // Otherwise a canceled task cancels the continuation. Otherwise the task's result goes to
        // resumeWith as it is, without a SuccessResult wrapper.
        Exception exception = task.getException();
        if (exception == null) {
            if(task.isCanceled()) continuation.cancel(null);
            else continuation.resumeWith(task.getResult());
        }
        else continuation.resumeWith(CoroutineKt.createFailure(exception));
    }
    
    @Override
    public void onInternalError(pelriren.masterpass.response.InternalError internalError) {
        ExceptionResult exceptionResult = new ExceptionResult(new InternalErrorException(internalError));
        continuation.resumeWith(exceptionResult);
    }
    
    @Override
    public void onServiceError(ServiceError serviceError) {
        ExceptionResult exceptionResult = new ExceptionResult(new ServiceErrorException(serviceError));
        continuation.resumeWith(exceptionResult);
    }
    
    @Override
    public void onSuccess(RegisterCardResult registerCardResult) {
        // registerCardResult is never read, so a successful registration always gives the caller
        // SuccessResult(null).
        SuccessResult successResult = new SuccessResult(null);
        continuation.resumeWith(successResult);
    }
    
    @Override
    public void onVerifyUser(ServiceResult serviceResult) {
        Continuation continuation = this.continuation;
        // A null serviceResult is not an error: it resumes with SuccessResult(null), the same
        // value onSuccess sends.
        if (serviceResult != null) continuation.resumeWith(new SuccessResult(new PaymentServiceResult(serviceResult)));
        else continuation.resumeWith(new SuccessResult(null));
    }
}
