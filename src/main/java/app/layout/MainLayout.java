package app.layout;

import android.view.View;

/**
 * The view binding of activity_main as DestinationListener reads it: the root, the app bar and
 * the toolbar. ActivityMainBinding is the full binding.
 */
public class MainLayout {
    public final View root;
    public final View appBar;
    public final View toolbar;

    public MainLayout(View root, View appBar, View toolbar) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
