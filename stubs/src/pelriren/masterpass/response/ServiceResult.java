// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): the wallet's answer to a
// request (reference number, response code and description).
package pelriren.masterpass.response;

public class ServiceResult {
    private final String refNo;
    private final String responseCode;
    private final String responseDesc;

    public ServiceResult(String refNo, String responseCode, String responseDesc) {
        this.refNo = refNo;
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    /** The card a verified payment was made with; a plain answer names none. */
    public String getCardUniqueId() {
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(refNo=" + refNo + ", responseCode=" + responseCode + ", responseDesc=" + responseDesc + ")";
    }
}
