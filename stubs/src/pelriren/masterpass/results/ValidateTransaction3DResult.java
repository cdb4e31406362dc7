// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): a payment verified on the
// 3-D Secure page (the payment token the shop's server checks).
package pelriren.masterpass.results;

import pelriren.masterpass.response.ServiceResult;

public class ValidateTransaction3DResult extends ServiceResult {
    private final String token;

    public ValidateTransaction3DResult(String refNo, String token) {
        super(refNo, "0000", "");
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
