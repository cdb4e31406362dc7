// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): a verified payment (the
// payment token the shop's server checks, and the card it was paid with).
package pelriren.masterpass.results;

import pelriren.masterpass.response.ServiceResult;

public class ValidateTransactionResult extends ServiceResult {
    private final String token;
    private final String cardUniqueId;

    public ValidateTransactionResult(String refNo, String token, String cardUniqueId) {
        super(refNo, "0000", "");
        this.token = token;
        this.cardUniqueId = cardUniqueId;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String getCardUniqueId() {
        return cardUniqueId;
    }
}
