// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): the callback of
// MasterPassServices.deleteCard. Exactly one method is called per request.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DeleteCardResult;

public interface DeleteCardListener {
    void onSuccess(DeleteCardResult result);

    /** The wallet refused the request. */
    void onServiceError(ServiceError error);

    /** The request could not be made (bad input or no token). */
    void onInternalError(InternalError error);
}
