package layouts;

import android.view.View;

import bindings.OutlineBinding;

/**
 * View binding of item_outline_title_with_value: the root card (a, also the container b), the
 * title (c) and the value (d).
 */
public final class TitleValueBinding implements OutlineBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    public TitleValueBinding(View root, View container, View title, View value) {
        this.a = root;
        this.b = container;
        this.c = title;
        this.d = value;
    }

    public View getRoot() {
        return a;
    }
}
