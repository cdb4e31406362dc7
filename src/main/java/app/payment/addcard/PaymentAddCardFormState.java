/*
 * Immutable snapshot of the add-card form: the entered name, card number, month and year, each
 * with a validity flag, plus whether the terms box is checked and whether terms count as valid. A
 * state is never changed in place. copy builds a new one in which a bitmask picks, field by field,
 * between the old value and a new argument, and the event handler stores the result.
 */
package app.payment.addcard;

import text.FormatUtils;

import util.Checks;

public final class PaymentAddCardFormState {

    public final String name;
    public final boolean nameValid;
    public final String cardNumber;
    public final boolean cardNumberValid;
    public final String month;
    public final boolean monthValid;
    public final String year;
    public final boolean yearValid;
    public final boolean termsAccepted;
    public final boolean termsValid;

    /**
     * All four strings must be non-null; the flags are stored as given.
     */
    public PaymentAddCardFormState(
            String name,
            boolean isNameValid,
            String cardNumber,
            boolean isCardNumberValid,
            String month,
            boolean isMonthValid,
            String year,
            boolean isYearValid,
            boolean areTermsAccepted,
            boolean isTermsValud
    ) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(cardNumber, "cardNumber");
        Checks.checkNotNullParameter(month, "month");
        Checks.checkNotNullParameter(year, "year");
        this.name = name;
        this.nameValid = isNameValid;
        this.cardNumber = cardNumber;
        this.cardNumberValid = isCardNumberValid;
        this.month = month;
        this.monthValid = isMonthValid;
        this.year = year;
        this.yearValid = isYearValid;
        this.termsAccepted = areTermsAccepted;
        this.termsValid = isTermsValud;
    }

    // Fields whose bit is set in mask are taken from state; card number and its flag cannot be passed in
    public static PaymentAddCardFormState copy(PaymentAddCardFormState state, String name, boolean nameValid, String month, boolean monthValid, String year, boolean yearValid, boolean termsAccepted, boolean termsValid, int mask) {
        // Mask bits in order: 1 name, 2 nameValid, 4 cardNumber, 8 cardNumberValid, 16 month, 32
        // monthValid, 64 year, 128 yearValid, 256 termsAccepted, 512 termsValid. For example, mask
        // 1007 has only bit 16 clear, so the result is the old state with the month argument
        // swapped in.
        String str_name = ((mask & 1) != 0) ? state.name : name;
        boolean z_b = ((mask & 2) != 0) ? state.nameValid : nameValid;
        // With bit 4 clear the card number becomes null and the not-null check below throws, so
        // callers keep bit 4 set.
        String str_cardNumber = ((mask & 4) != 0) ? state.cardNumber : null;
        boolean z_cardNumberValid = ((mask & 8) != 0) ? state.cardNumberValid : false;
        String str_month = ((mask & 16) != 0) ? state.month : month;
        boolean z_monthValid = ((mask & 32) != 0) ? state.monthValid : monthValid;
        String str_year = ((mask & 64) != 0) ? state.year : year;
        boolean z_yearValid = ((mask & 128) != 0) ? state.yearValid : yearValid;
        boolean z_termsAccepted = ((mask & 256) != 0) ? state.termsAccepted : termsAccepted;
        boolean termsValid2 = ((mask & 512) != 0) ? state.termsValid : termsValid;
        // Throws if state is null, even when the mask would take every field from the arguments.
        state.getClass();
        Checks.checkNotNullParameter(str_name, "name");
        Checks.checkNotNullParameter(str_cardNumber, "cardNumber");
        Checks.checkNotNullParameter(str_month, "month");
        Checks.checkNotNullParameter(str_year, "year");
        return new PaymentAddCardFormState(
                str_name,
                z_b,
                str_cardNumber,
                z_cardNumberValid,
                str_month,
                z_monthValid,
                str_year,
                z_yearValid,
                z_termsAccepted,
                termsValid2
        );
    }

    /**
     * Compares all ten fields, the strings by value and the flags directly.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentAddCardFormState)) return false;

        PaymentAddCardFormState otherState = (PaymentAddCardFormState)other;
        if (!Checks.areEqual(name, otherState.name)) return false;
        if (nameValid != otherState.nameValid) return false;
        if (!Checks.areEqual(cardNumber, otherState.cardNumber)) return false;
        if (cardNumberValid != otherState.cardNumberValid) return false;
        if (!Checks.areEqual(month, otherState.month)) return false;
        if (monthValid != otherState.monthValid) return false;
        if (!Checks.areEqual(year, otherState.year)) return false;
        if (yearValid != otherState.yearValid) return false;
        if (termsAccepted != otherState.termsAccepted) return false;
        if (termsValid != otherState.termsValid) return false;
        return true;
    }

    public int hashCode() {
        // Flags hash as 1231 for true and 1237 for false, as Boolean.hashCode does. termsValid is
        // added last without a multiplier, so two states that differ only there give results 6
        // apart.
        int r = name.hashCode();
        r = ((r * 31) + (nameValid==true? 1231:1237)) * 31;
        r = FormatUtils.hashCombine(cardNumber, r, 31);
        r = (r + (cardNumberValid==true? 1231:1237)) * 31;
        r = FormatUtils.hashCombine(month, r, 31);
        r = (r + (monthValid==true? 1231:1237)) * 31;
        r = FormatUtils.hashCombine(year, r, 31);
        r = (r + (yearValid==true? 1231:1237)) * 31;
        r = (r + (termsAccepted==true? 1231:1237)) * 31;
        return (r + (termsValid==true? 1231:1237));
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed labels differ from the field names, for example nameIsValid and terms.
        sb.append("PaymentAddCardFormState(name=");
        sb.append(name);
        sb.append(", nameIsValid=");
        sb.append(nameValid);
        sb.append(", cardNumber=");
        sb.append(cardNumber);
        sb.append(", cardNumberIsValid=");
        sb.append(cardNumberValid);
        sb.append(", month=");
        sb.append(month);
        sb.append(", monthIsValid=");
        sb.append(monthValid);
        sb.append(", year=");
        sb.append(year);
        sb.append(", yearIsValid=");
        sb.append(yearValid);
        sb.append(", terms=");
        sb.append(termsAccepted);
        sb.append(", termsIsValid=");
        sb.append(termsValid);
        sb.append(")");
        return sb.toString();
    }
}
