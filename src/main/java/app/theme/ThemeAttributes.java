/*
 * Holds a fixed array of twelve integer resource identifiers. The static initializer fills it
 * once, and it is exposed as a public static field for lookup by index.
 */
package app.theme;

public abstract class ThemeAttributes
{
    // Styleable attribute resource IDs.
    public static final int[] THEME_ATTRS;
    
    static {
        final int[] theme_ATTRS = new int[12];
        theme_ATTRS[0] = 16842948;
        theme_ATTRS[1] = 16842987;
        theme_ATTRS[2] = 16842993;
        theme_ATTRS[3] = 2130903560;
        theme_ATTRS[4] = 2130903561;
        theme_ATTRS[5] = 2130903562;
        theme_ATTRS[6] = 2130903563;
        theme_ATTRS[7] = 2130903564;
        theme_ATTRS[8] = 2130903728;
        theme_ATTRS[9] = 2130904103;
        theme_ATTRS[10] = 2130904185;
        theme_ATTRS[11] = 2130904200;
        // Each of the twelve slots is set before the array is published to the field.
        THEME_ATTRS = theme_ATTRS;
    }
}
