package otp;

import app.cart2.MasterPassRepository;
import app.cart2.MasterPassValidateTransaction3DListener;
import app.cart2.MasterPassValidateTransactionListener;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Builds the wallet's OTP and 3-D listeners for a Kotlin caller: the listener's constructor names the
 * continuation's implementation class, which Kotlin code can't name.
 */
public final class OtpListeners {
    private OtpListeners() {
    }

    public static MasterPassValidateTransaction3DListener validate3D(MasterPassRepository owner, CancellableContinuation<?> continuation) {
        return new MasterPassValidateTransaction3DListener(owner, (CancellableContinuationImpl) continuation);
    }

    public static MasterPassValidateTransactionListener validate(MasterPassRepository owner, CancellableContinuation<?> continuation) {
        return new MasterPassValidateTransactionListener(owner, (CancellableContinuationImpl) continuation);
    }
}
