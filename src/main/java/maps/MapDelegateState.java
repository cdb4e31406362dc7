package maps;

import android.view.View;

import bindings.OutlineBinding;

/**
 * View binding of item_outline_title_with_icon: the root card (a, also the container b), the icon
 * (c) and the title (d).
 */
public final class MapDelegateState implements OutlineBinding {
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    public MapDelegateState(View root, View container, View icon, View title) {
        this.a = root;
        this.b = container;
        this.c = icon;
        this.d = title;
    }

    public View getRoot() {
        return a;
    }
}
