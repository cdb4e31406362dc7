/*
 * Maps each SearchMode ordinal to a switch case number: Natural gets 1, and every other constant
 * stays 0, the default case.
 */
package app.home;

import home.SearchMode;

public abstract class EnumSwitchMaps {

    // Switch lookup table for SearchMode constants.
    public static final int[] $SwitchMap$home$SearchMode;

    static {
        int[] is = new int[SearchMode.values().length];
        try {
            is[SearchMode.Natural.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$home$SearchMode = is;
    }
}
