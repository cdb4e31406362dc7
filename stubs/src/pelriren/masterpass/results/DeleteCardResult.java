// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): a successful answer that
// carries no more than the wallet's reference number.
package pelriren.masterpass.results;

import pelriren.masterpass.response.ServiceResult;

public class DeleteCardResult extends ServiceResult {
    public DeleteCardResult(String refNo) {
        super(refNo, "0000", "");
    }
}
