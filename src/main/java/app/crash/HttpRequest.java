package app.crash;

import android.view.View;

/**
 * View bindings merged under the name the decompiled code gives them, told apart by kind: 10
 * fragment_restaurant_info, 8 dialog_rating_info (whose views are also read under their own names),
 * 9 fragment_help.
 */
public final class HttpRequest {
    public final View root;
    public final View containerLayout;
    public final View paymentTypesRv;
    public final View paymentTypesText;
    public final View workingHoursRv;
    public final View workingHoursText;
    // dialog_rating_info: the same four slots under its view names.
    public final View dateText;
    public final View rateButton;
    public final View titleText;
    public final View productDescription;

    public HttpRequest(View root, View containerLayout, View paymentTypesRv, View paymentTypesText,
            View workingHoursRv, View workingHoursText, int kind) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.paymentTypesRv = paymentTypesRv;
        this.paymentTypesText = paymentTypesText;
        this.workingHoursRv = workingHoursRv;
        this.workingHoursText = workingHoursText;
        this.dateText = paymentTypesRv;
        this.rateButton = paymentTypesText;
        this.titleText = workingHoursRv;
        this.productDescription = workingHoursText;
    }
}
