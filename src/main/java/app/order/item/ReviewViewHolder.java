/*
 * Holds a DetailCardBinding, passing its h view to the superclass and exposing the binding.
 */
package app.order.item;

import app.ui.binding.DetailCardBinding;

public final class ReviewViewHolder extends v1.r1_2 {
    public final DetailCardBinding binding;

    public ReviewViewHolder(DetailCardBinding rowReviewBinding) {
        super(rowReviewBinding.h);
        this.binding = rowReviewBinding;
    }
}
