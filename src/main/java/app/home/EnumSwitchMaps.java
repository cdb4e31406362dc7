package app.home;

import home.SearchMode;

public abstract class EnumSwitchMaps {

    // Switch lookup table for SortOrder constants.
    public static final int[] $SwitchMap$home$SortOrder;

    static {
        int[] is = new int[SearchMode.values().length];
        // If Natural is absent at runtime, the table stays all zeros and switches fall to default.
        try {
            SearchMode natural = SearchMode.Natural;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$home$SortOrder = is;
    }
}
