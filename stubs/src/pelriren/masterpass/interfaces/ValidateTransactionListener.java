// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): the callback of
// MasterPassServices.validateTransaction. Exactly one method is called per request.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.ValidateTransactionResult;

public interface ValidateTransactionListener {
    void onSuccess(ValidateTransactionResult result);

    /** The wallet asks the user to verify (OTP or 3-D); the result carries the response code. */
    void onVerifyUser(ServiceResult result);

    /** The wallet refused the request. */
    void onServiceError(ServiceError error);

    /** The request could not be made (bad input or no token). */
    void onInternalError(InternalError error);
}
