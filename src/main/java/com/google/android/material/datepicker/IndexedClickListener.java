package com.google.android.material.datepicker;

import android.view.View;

import com.calteza.model.product.Option;

import app.order.item.AppCardViewHolder;

/**
 * Click listeners merged into one class (it only shares the package name with Material's date
 * picker): {@code index} selects the handler, {@code target} is what it captured. 4: a product's
 * option group row, which opens the group's choices through the option's provider.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public IndexedClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 4: {
                Option option = ((AppCardViewHolder) target).selectedOption;
                if (option != null && option.provider != null) {
                    option.provider.get();
                }
                return;
            }
            default:
                return;
        }
    }
}
