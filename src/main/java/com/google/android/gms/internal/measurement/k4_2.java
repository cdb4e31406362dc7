package com.google.android.gms.internal.measurement;

import android.view.View;

import bindings.OutlineBinding;

/**
 * View bindings merged into one class (it only shares the package name with Play services'
 * measurement): {@code kind} tells which layout. 22 item_outline_just_title, whose root (b) is the
 * title text view (c) itself.
 */
public final class k4_2 implements OutlineBinding {
    public final View b;
    public final View c;
    public final int kind;

    public k4_2(View root, View view, int kind) {
        this.b = root;
        this.c = view;
        this.kind = kind;
    }

    public View getRoot() {
        return b;
    }
}
