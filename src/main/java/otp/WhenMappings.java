package otp;

import com.calteza.model.AppExceptionCode;

/** The passcode screen's switch over backend error codes: 1 invalid code, 2 expired code. */
public final class WhenMappings {
    public static final int[] $SwitchMap$com$calteza$model$AppExceptionCode = new int[AppExceptionCode.values().length];

    static {
        $SwitchMap$com$calteza$model$AppExceptionCode[AppExceptionCode.VERIFY_PASS_CODE_INVALID_PASS_CODE.ordinal()] = 1;
        $SwitchMap$com$calteza$model$AppExceptionCode[AppExceptionCode.VERIFY_PASS_CODE_PASS_CODE_EXPIRED.ordinal()] = 2;
    }
}
