package app.action;

import android.graphics.Color;

/**
 * The app's colour tokens. ThemeColors.applyTheme writes the eight settings colours (primary to
 * error); the other names that views and screens read are roles taken from them by refresh().
 */
public final class ColorTokens {
    public static int primary = Color.parseColor("#BA5624");
    public static int secondary = Color.parseColor("#0000FF");
    public static int neutral = Color.parseColor("#000000");
    public static int gray = Color.parseColor("#FCDE9C");
    public static int lightGray = Color.parseColor("#C4D6B0");
    public static int black = Color.parseColor("#000000");
    public static int white = Color.parseColor("#FFFFFF");
    public static int error = Color.parseColor("#381D2A");

    /** Button background states, in the order AppButton lists its four colours. */
    public static final int[][] stateSets = {
        {android.R.attr.state_enabled, -android.R.attr.state_pressed},
        {android.R.attr.state_pressed},
        {-android.R.attr.state_enabled},
        {}
    };

    // Text and icons: the neutral colour.
    public static int text, textColor, inputTextColor, neutralColor, iconTint, ICON,
        navIconTint, navigationIconTint, UNSELECTED_STYLE_RES;
    // Text and icons on an accent fill: black.
    public static int contentColor;
    // Text and icons on primary, and the screen background: white.
    public static int onPrimary, background, backgroundColor, appBarBackground, barBackground,
        snackbarTextColor;
    // Outlines, hints and disabled states: gray.
    public static int outline, hintColor, muted, disabledColor, dividerColor, tertiary, savedColor;
    // Cards, dividers and filled rows: light gray.
    public static int surface, cardBackgroundColor, backgroundTint;
    // Accents: the secondary colour.
    public static int accent, accentColor, highlight;
    // Marks in the primary colour.
    public static int progressTint, notificationAccent, ratingColor, priceColor, saveColor,
        SELECTED_STYLE_RES;
    // Errors.
    public static int errorTextColor, errorColor, failedColor;

    static {
        refresh();
    }

    /** Sets every role from the eight settings colours; ThemeColors calls it after writing them. */
    public static void refresh() {
        text = textColor = inputTextColor = neutralColor = iconTint = ICON =
            navIconTint = navigationIconTint = UNSELECTED_STYLE_RES = neutral;
        onPrimary = background = backgroundColor = appBarBackground = barBackground =
            snackbarTextColor = white;
        contentColor = black;
        outline = hintColor = muted = disabledColor = dividerColor = tertiary = savedColor = gray;
        surface = cardBackgroundColor = backgroundTint = lightGray;
        accent = accentColor = highlight = secondary;
        progressTint = notificationAccent = ratingColor = priceColor = saveColor =
            SELECTED_STYLE_RES = primary;
        errorTextColor = errorColor = failedColor = error;
    }

    private ColorTokens() {
    }
}
