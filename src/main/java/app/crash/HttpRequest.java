package app.crash;

import android.view.View;

/** View binding of fragment_restaurant_info (the name the decompiled code gives it). */
public final class HttpRequest {
    public final View root;
    public final View containerLayout;
    public final View paymentTypesRv;
    public final View paymentTypesText;
    public final View workingHoursRv;
    public final View workingHoursText;

    public HttpRequest(View root, View containerLayout, View paymentTypesRv, View paymentTypesText,
            View workingHoursRv, View workingHoursText, int kind) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.paymentTypesRv = paymentTypesRv;
        this.paymentTypesText = paymentTypesText;
        this.workingHoursRv = workingHoursRv;
        this.workingHoursText = workingHoursText;
    }
}
