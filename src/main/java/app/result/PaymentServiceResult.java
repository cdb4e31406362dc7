/*
 * Immutable holder for a payment service response: the reference number, the response code and
 * description, the OTP step the code calls for, and a token. The ServiceResult constructor maps
 * the response code to a PaymentOtpType and then delegates to the mask constructor. The mask
 * constructor nulls each optional field whose bit is set. Equality, hashing and toString cover all
 * five fields.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pelriren.masterpass.response.ServiceResult;

import com.calteza.model.payment.PaymentOtpType;

import util.Checks;

public final class PaymentServiceResult {
    public final String refNo;
    public final String responseCode;
    public final String responseDesc;
    public final PaymentOtpType otpType;
    public final String token; 

    // Each set bit of defaultMask replaces the matching optional argument with null
    public PaymentServiceResult(String refNo, String responseCode, String responseDesc, PaymentOtpType otpType, String token, int defaultMask) {
        // Bit 1 is never tested, so refNo is always kept. Bits 2, 4, 8 and 16 clear responseCode,
        // responseDesc, otpType and token in that order. For example, mask 16 keeps the first four
        // arguments and sets token to null.
        this.refNo = refNo;
        this.responseCode = (defaultMask & 2) != 0 ? null : responseCode;
        this.responseDesc = (defaultMask & 4) != 0 ? null : responseDesc;
        this.otpType = (defaultMask & 8) != 0 ? null : otpType;
        this.token = (defaultMask & 0x10) != 0 ? null : token;
    }

    // Builds the result from a Masterpass service result, mapping the response code to the OTP type
    public PaymentServiceResult(@NonNull ServiceResult result) {
        // Mask 16 is passed, so token is always null on this path. A null response code becomes
        // NONE without entering the switch, because switching on a null string throws
        // NullPointerException. Any code not listed also gives NONE.
        this(
                result.getRefNo(),
                result.getResponseCode(),
                result.getResponseDesc(),
                result.getResponseCode() == null ? PaymentOtpType.NONE
                        : switch (result.getResponseCode()) {
                    // 3D
                    case "5010" -> PaymentOtpType.THREE_D;
                    // Pin
                    case "5015" -> PaymentOtpType.PIN;
                    // Otp
                    case "5001" -> PaymentOtpType.OTP;
                    // Otp Masterpass Device
                    case "5007" -> PaymentOtpType.OTP_MASTERPASS_DEVICE;
                    // Otp Masterpass Phone
                    case "5008" -> PaymentOtpType.OTP_MASTERPASS_PHONE;
                    default -> PaymentOtpType.NONE;
                },null, 16
        );
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentServiceResult)) return false;
        PaymentServiceResult result = (PaymentServiceResult) other;
        if (!Checks.areEqual(refNo, result.refNo)) return false;
        if (!Checks.areEqual(responseCode, result.responseCode)) return false;
        if (!Checks.areEqual(responseDesc, result.responseDesc)) return false;
        // otpType is an enum, so an identity comparison is enough.
        if (otpType != result.otpType) return false;
        if (!Checks.areEqual(token, result.token)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The fields are combined with the usual multiplier of 31, and each null optional field
        // contributes 0.
        int result = refNo.hashCode();
        result = 31 * result + (responseCode == null ? 0 : responseCode.hashCode());
        result = 31 * result + (responseDesc == null ? 0 : responseDesc.hashCode());
        result = 31 * result + (otpType == null ? 0 : otpType.hashCode());
        result = 31 * result + (token == null ? 0 : token.hashCode());
        return result;
    }


    @NonNull
    @Override
    public String toString() {
        return "PaymentServiceResult(refNo=" + refNo + ", responseCode=" + responseCode + ", responseDesc=" + responseDesc + ", otpType=" + otpType + ", token=" + token + ")";
    }
}
