/*
 * Turns an error code string into an AppExceptionCode constant through a fixed table of exact
 * string matches. The input is passed to checkNotNullParameter before the switch.
 */
package app.action;

import com.calteza.model.AppExceptionCode;
import util.Intrinsics;

public final class ExceptionCodeMapper {
    public static AppExceptionCode fromCode(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Matching is exact and case-sensitive. For example, "cart_rest" yields
        // CART_RESTAURANT_MISMATCH, while "Cart_rest" or "cart_rest " falls through to the
        // default. The two passcode keys map to constants with the VERIFY_PASS_CODE_ prefix.
        switch (value) {
            case "cart_not_found":
                return AppExceptionCode.CART_NOT_FOUND;
            case "cart_product_or_restaurant_not_found":
                return AppExceptionCode.CART_PRODUCT_OR_RESTAURANT_NOT_FOUND;
            case "cart_invalid_data":
                return AppExceptionCode.CART_INVALID_DATA;
            case "invalid_passcode":
                return AppExceptionCode.VERIFY_PASS_CODE_INVALID_PASS_CODE;
            case "cart_bank_ica":
                return AppExceptionCode.CART_BANK_ICA;
            case "passcode_expired":
                return AppExceptionCode.VERIFY_PASS_CODE_PASS_CODE_EXPIRED;
            case "cart_rest":
                return AppExceptionCode.CART_RESTAURANT_MISMATCH;
            case "invalid_data":
                return AppExceptionCode.INVALID_DATA;
            case "cart_restaurant_not_open":
                return AppExceptionCode.CART_RESTAURANT_NOT_OPEN;
            default:
                break;
        }
        // Any string not listed above returns UNKNOWN rather than null.
        return AppExceptionCode.UNKNOWN;
    }
}
