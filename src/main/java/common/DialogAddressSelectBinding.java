package common;

import android.view.View;

/**
 * View binding of dialog_address_select: the nearest address's text and type icon, the pin over
 * the small map and the two choice buttons. kind is the merged binding's layout id (1).
 */
public final class DialogAddressSelectBinding {
    public final View root;
    public final View addressText;
    public final View addressTypeImage;
    public final View pinImage;
    public final View selectCurrentButton;
    public final View selectNearestButton;
    public final int kind;

    public DialogAddressSelectBinding(View root, View addressText, View addressTypeImage, View contentLayout,
            View mapLayout, View mapView, View pinImage, View pinView, View selectCurrentButton,
            View selectNearestButton, View titleText, int kind) {
        this.root = root;
        this.addressText = addressText;
        this.addressTypeImage = addressTypeImage;
        this.pinImage = pinImage;
        this.selectCurrentButton = selectCurrentButton;
        this.selectNearestButton = selectNearestButton;
        this.kind = kind;
    }
}
