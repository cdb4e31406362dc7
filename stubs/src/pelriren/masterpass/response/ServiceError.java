// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): a request the wallet refused.
package pelriren.masterpass.response;

public class ServiceError extends ServiceResult {
    public ServiceError(String refNo, String responseCode, String responseDesc) {
        super(refNo, responseCode, responseDesc);
    }
}
