package app.order.item;

import androidx.recyclerview.widget.DiffUtil;

/**
 * The list adapters' item comparison (one class for every adapter; kind says which list: 10
 * outline rows, 12 payment types, 17 restaurant rows). Rows are value classes, so the same row is
 * an equal row and its contents are unchanged when equal.
 */
public final class PaymentStep extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public PaymentStep(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
