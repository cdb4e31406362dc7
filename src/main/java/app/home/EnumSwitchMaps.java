package app.home;

public abstract class EnumSwitchMaps {

    // Switch lookup table for SortOrder constants.
    public static final int[] $SwitchMap$home$SortOrder;

    static {
        int[] is = new int[SortOrder.values().length];
        // If Natural is absent at runtime, the table stays all zeros and switches fall to default.
        try {
            SortOrder natural = SortOrder.Natural;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$home$SortOrder = is;
    }
}
