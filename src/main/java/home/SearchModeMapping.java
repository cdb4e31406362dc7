package home;

import app.home.EnumSwitchMaps;

/**
 * Switch table of SearchMode used by LandingActivity's back handling: Natural maps to 1.
 */
public final class SearchModeMapping {
    public static final int[] VALUES = EnumSwitchMaps.$SwitchMap$home$SearchMode;
}
