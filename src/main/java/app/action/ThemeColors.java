/*
 * Reads colour strings from Settings and writes eight parsed colours into ColorTokens static
 * fields, then calls ColorTokens.refresh once. Each slot follows settings.prefs, then ui, then
 * colors, then that slot's own string. If any link on the way is null, the slot uses its fixed
 * default literal instead. The slots are set in a fixed order, from primary through error.
 */
package app.action;

import android.graphics.Color;

import com.calteza.model.Settings;
import com.calteza.model.SettingsPrefs;
import com.calteza.model.SettingsPrefsUi;
import com.calteza.model.SettingsPrefsUiColor;
import util.Intrinsics;

public final class ThemeColors {
    /**
     * Shared instance; applyTheme is static and does not use it.
     */
    public static final ThemeColors instance = new ThemeColors();

    public static void applyTheme(Settings settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        SettingsPrefs preferences = settings.prefs;
        SettingsPrefsUi primaryUi;
        SettingsPrefsUiColor primaryColors;
        String primary;
        // The assignments inside the condition walk the chain, and the first null stops the walk
        // and picks the default literal.
        if (preferences == null || (primaryUi = preferences.ui) == null || (primaryColors = primaryUi.colors) == null || (primary = primaryColors.primary) == null) {
            primary = "#BA5624";
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. That would
        // leave the tokens already set changed and skip every later slot, including the refresh
        // call.
        ColorTokens.primary = Color.parseColor(primary);
        SettingsPrefsUi secondaryUi;
        SettingsPrefsUiColor secondaryColors;
        String secondary;
        if (preferences == null || (secondaryUi = preferences.ui) == null || (secondaryColors = secondaryUi.colors) == null || (secondary = secondaryColors.secondary) == null) {
            secondary = "#0000FF";
        }
        ColorTokens.secondary = Color.parseColor(secondary);
        SettingsPrefsUi neutralUi;
        SettingsPrefsUiColor neutralColors;
        String neutral;
        if (preferences == null || (neutralUi = preferences.ui) == null || (neutralColors = neutralUi.colors) == null || (neutral = neutralColors.neutral) == null) {
            neutral = "#000000";
        }
        ColorTokens.neutral = Color.parseColor(neutral);
        SettingsPrefsUi grayUi;
        SettingsPrefsUiColor grayColors;
        String gray;
        if (preferences == null || (grayUi = preferences.ui) == null || (grayColors = grayUi.colors) == null || (gray = grayColors.gray) == null) {
            gray = "#FCDE9C";
        }
        ColorTokens.gray = Color.parseColor(gray);
        SettingsPrefsUi lightGrayUi;
        SettingsPrefsUiColor lightGrayColors;
        String lightGray;
        if (preferences == null || (lightGrayUi = preferences.ui) == null || (lightGrayColors = lightGrayUi.colors) == null || (lightGray = lightGrayColors.lightGray) == null) {
            lightGray = "#C4D6B0";
        }
        ColorTokens.lightGray = Color.parseColor(lightGray);
        String black = "#000000";
        // Black uses nested checks instead of one chained condition, with the same result: the
        // default stays unless every link and the black value are present.
        if (preferences != null) {
            SettingsPrefsUi blackUi = preferences.ui;
            if (blackUi != null) {
                SettingsPrefsUiColor blackColors = blackUi.colors;
                if (blackColors != null) {
                    String blackValue = blackColors.black;
                    if (blackValue != null) {
                        black = blackValue;
                    }
                }
            }
        }
        ColorTokens.black = Color.parseColor(black);
        SettingsPrefsUi whiteUi;
        SettingsPrefsUiColor whiteColors;
        String white;
        if (preferences == null || (whiteUi = preferences.ui) == null || (whiteColors = whiteUi.colors) == null || (white = whiteColors.white) == null) {
            white = "#FFFFFF";
        }
        ColorTokens.white = Color.parseColor(white);
        SettingsPrefsUi errorUi;
        SettingsPrefsUiColor errorColors;
        String error;
        if (preferences == null || (errorUi = preferences.ui) == null || (errorColors = errorUi.colors) == null || (error = errorColors.error) == null) {
            error = "#381D2A";
        }
        ColorTokens.error = Color.parseColor(error);
        // refresh runs only after all eight tokens hold new values.
        ColorTokens.refresh();
    }
}
