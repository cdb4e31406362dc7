// Stand-in for the card-wallet SDK (pelriren.masterpass, not served): a request that could not be
// made (bad input, no token).
package pelriren.masterpass.response;

public class InternalError {
    private final String errorCode;
    private final String errorDesc;

    public InternalError(String errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    @Override
    public String toString() {
        return "InternalError(errorCode=" + errorCode + ", errorDesc=" + errorDesc + ")";
    }
}
