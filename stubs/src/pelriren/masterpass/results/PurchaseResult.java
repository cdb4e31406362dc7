// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): a completed payment (its
// reference number and the payment token the shop's server checks).
package pelriren.masterpass.results;

import pelriren.masterpass.response.ServiceResult;

public class PurchaseResult extends ServiceResult {
    private final String token;

    public PurchaseResult(String refNo, String token) {
        super(refNo, "0000", "");
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
