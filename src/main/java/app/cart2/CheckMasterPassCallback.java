/*
 * Connects the MasterPass check-account listener to a suspended coroutine: each of the three
 * callbacks resumes the one CancellableContinuation given at construction. Internal and service
 * errors are wrapped in their own exception types inside an ExceptionResult. A success is turned
 * into a PaymentCustomerState and resumed as a SuccessResult, or as CUSTOMER_NOT_FOUND when no
 * state can be derived.
 */
package app.cart2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import app.result.CustomerNotFoundException;
import app.result.ExceptionResult;
import app.result.InternalErrorException;
import app.result.ServiceErrorException;
import app.result.SuccessResult;
import app.text.StringsKt;

import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;

import com.calteza.model.payment.PaymentCustomerState;

public final class CheckMasterPassCallback implements CheckMasterPassListener {
    public final CancellableContinuation continuation;
    
    public CheckMasterPassCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final void onInternalError(pelriren.masterpass.response.InternalError internalError) {
        ExceptionResult exceptionResult = new ExceptionResult(new InternalErrorException(internalError));
        continuation.resumeWith(exceptionResult);
    }
    
    @Override
    public final void onServiceError(ServiceError serviceError) {
        ExceptionResult exceptionResult = new ExceptionResult(new ServiceErrorException(serviceError));
        continuation.resumeWith(exceptionResult);
    }
    
    // Maps the MasterPass account status flags to a customer state.
    @Override
    public final void onSuccess(CheckMasterPassResult result) {
        // state stays null when result is null or its account status is null or empty, which leads
        // to the CUSTOMER_NOT_FOUND failure at the end.
        PaymentCustomerState state = null;
        if (result != null) {
            String accountStatus = result.getAccountStatus();
            if (accountStatus != null && accountStatus.length() != 0) {
                // The checks run in order and the first match wins; for example, a status starting
                // with "000000" is NOT_REGISTERED before any later check is tried.
                if (StringsKt.startsWith(result.getAccountStatus(), "000000", false)) {
                    state = PaymentCustomerState.NOT_REGISTERED;
                } else if (StringsKt.startsWithAt(1, result.getAccountStatus(), "1100", false)) {
                    state = PaymentCustomerState.REGISTERED_NEW;
                } else if (StringsKt.startsWithAt(1, result.getAccountStatus(), "11100", false)) {
                    state = PaymentCustomerState.REGISTERED_CUSTOMER;
                } else {
                    String status = result.getAccountStatus();
                    // A status reaching this point must have at least six characters, because
                    // substring(1, 6) throws StringIndexOutOfBoundsException for shorter ones.
                    String statusPart = status.substring(1, 6);
                    
                    if (statusPart.equals("11100")) {
                        state = PaymentCustomerState.REGISTERED_QUEST;
                    } else {
                        // Here only the fifth character (index 4) decides: '1' gives BLOCKED and
                        // anything else gives UNKNOWN.
                        if(result.getAccountStatus().charAt(4) == '1') {
                            state = PaymentCustomerState.BLOCKED;
                        }
                        else {
                            state = PaymentCustomerState.UNKNOWN;
                        }
                    }
                }
            }
        }
        Continuation continuation = this.continuation;
        // Any non-null state resumes as a success; only a null state becomes the
        // customer-not-found failure.
        if (state == null) continuation.resumeWith(new ExceptionResult(CustomerNotFoundException.CUSTOMER_NOT_FOUND));
        else continuation.resumeWith(new SuccessResult(state));
    }
}
