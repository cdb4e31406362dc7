package validation;

/**
 * Checks of the card form (base of PaymentFormHelper). A card holder's name is valid when, without
 * leading and trailing blanks, it is longer than two characters, the same rule the register form
 * applies to a full name.
 */
public class PaymentScreen {

    public static boolean isNameValid(String name) {
        return name.trim().length() > 2;
    }
}
