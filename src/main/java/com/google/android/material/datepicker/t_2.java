package com.google.android.material.datepicker;

import android.view.View;

/**
 * Click listeners merged into one class (it only shares the package name with Material's date
 * picker): {@code kind} 1 is the data-binding rows' click listener, which hands {@code sourceId}
 * to the binding's click callback, whichever of its names the binding implements.
 */
public final class t_2 implements View.OnClickListener {
    public final Object listener;
    public final int sourceId;
    public final int kind;

    public t_2(Object listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind != 1) {
            return;
        }
        if (listener instanceof callback.Bindable) {
            ((callback.Bindable) listener).onClick(sourceId);
        } else if (listener instanceof app.ui.callback.Bindable) {
            ((app.ui.callback.Bindable) listener).runAction(sourceId);
        } else if (listener instanceof callback.ClickHandler) {
            ((callback.ClickHandler) listener).handleClick(sourceId);
        } else if (listener instanceof callback.ClickCallback) {
            ((callback.ClickCallback) listener).handleClick(sourceId);
        } else if (listener instanceof callback.ClickListener) {
            ((callback.ClickListener) listener).onListenerClick(sourceId);
        }
    }
}
