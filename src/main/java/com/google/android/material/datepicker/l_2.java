package com.google.android.material.datepicker;

import android.view.View;

import app.common.PopupDialog;

/**
 * Click listeners of several screens, merged into one class (it only shares the package name with
 * Material's date picker): {@code id} selects the handler, {@code target} is what it captured.
 */
public final class l_2 implements View.OnClickListener {
    public final Object target;
    public final int id;

    public l_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 20:
                // PopupDialog's close button.
                ((PopupDialog) target).dismiss();
                return;
            default:
                return;
        }
    }
}
