package com.google.android.material.datepicker;

/**
 * App view binding that R8 merged and moved into a library package: one class for the bindings
 * with a root and seven bound views. Callers cast each field to its view type.
 * activity_landing: a root DrawerLayout, b AppBarLayout, c CoordinatorLayout, d the custom drawer's
 * LoginPromptBinding, e DrawerLayout, f NavigationView, g MaterialToolbar, h ToolbarAddressView.
 * fragment_sign_in_or_register: a root ConstraintLayout, b..d AppButtons, e CardView,
 * f ConstraintLayout, g image, h SliderView.
 */
public final class d_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public d_2(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
