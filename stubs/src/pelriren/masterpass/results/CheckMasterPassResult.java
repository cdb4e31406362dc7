// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): the account status of a
// phone number, ten flags: "0000000000" no account; "0110000000" an account with cards that is not
// linked to this shop; "0111000000" an account linked to this shop.
package pelriren.masterpass.results;

import pelriren.masterpass.response.ServiceResult;

public class CheckMasterPassResult extends ServiceResult {
    private final String accountStatus;

    public CheckMasterPassResult(String refNo, String accountStatus) {
        super(refNo, "0000", "");
        this.accountStatus = accountStatus;
    }

    public String getAccountStatus() {
        return accountStatus;
    }
}
