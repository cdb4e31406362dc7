/*
 * Wraps an action row binding, passes its root view to the base holder and keeps the binding for
 * later access.
 */
package app.order.item;

import recycler.BaseViewHolder;

import app.ui.binding.ActionBinding;

public final class BasicViewHolder extends BaseViewHolder {

    public final ActionBinding item;

    public BasicViewHolder(ActionBinding itemLayout) {
        super(itemLayout.getRoot());
        this.item = itemLayout;
    }
}
