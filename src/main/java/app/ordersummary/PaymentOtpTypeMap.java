/*
 * Lookup table from each PaymentOtpType ordinal to a fixed number from 1 to 6, built once when the
 * class loads.
 */
package app.ordersummary;

import com.calteza.model.payment.PaymentOtpType;

public abstract class PaymentOtpTypeMap {
    public static final int[] $SwitchMap$com$calteza$model$payment$PaymentOtpType;

    static {
        int[] mapping = new int[PaymentOtpType.values().length];
        try {
            // Each entry sits in its own try block, so a constant missing from the enum at run
            // time skips only that entry; ordinals never assigned keep 0.
            mapping[PaymentOtpType.THREE_D.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentOtpType.OTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentOtpType.OTP_MASTERPASS_DEVICE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentOtpType.OTP_MASTERPASS_PHONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentOtpType.PIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PaymentOtpType.NONE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$calteza$model$payment$PaymentOtpType = mapping;
    }
}
