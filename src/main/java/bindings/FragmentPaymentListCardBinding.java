/*
 * Holds the card-list screen's root, add-card button, info row views and card list as final fields
 * set once by the constructor.
 */
package bindings;

import android.view.View;

/** View binding of fragment_payment_list_card. */
public final class FragmentPaymentListCardBinding {
    public final View root;
    public final View addCardButton;
    public final View imageView10;
    public final View infoImage;
    public final View infoLayout;
    public final View infoText;
    public final View rvCards;

    /**
     * The trailing kind argument is accepted but never stored. Every other argument goes into the
     * field of the same name.
     */
    public FragmentPaymentListCardBinding(View root, View addCardButton, View imageView10, View infoImage, View infoLayout,
            View infoText, View rvCards, int kind) {
        this.root = root;
        this.addCardButton = addCardButton;
        this.imageView10 = imageView10;
        this.infoImage = infoImage;
        this.infoLayout = infoLayout;
        this.infoText = infoText;
        this.rvCards = rvCards;
    }
}
