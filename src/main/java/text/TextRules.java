package text;

/**
 * The address form's rule for a required text field (street, building, floor, door): it must hold
 * something other than blanks.
 */
public final class TextRules {
    private TextRules() {
    }

    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
