/*
 * Immutable, parcelable payment card whose network type is worked out once in the constructor from
 * the leading digits of the card number. Equality, hashing and toString use the five constructor
 * arguments but not type. Since type depends only on number, cards with the same number also share
 * a type. writeToParcel writes the same five values.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.calteza.model.payment.PaymentCardType;

import app.action.ModelParcelCreator;

import text.StringUtils;

import util.Checks;

public final class PaymentCard implements Parcelable {
    public static final Creator<PaymentCard> CREATOR = new ModelParcelCreator(8);

    public final String name;
    public final String number;
    public final boolean isExpired;
    public final String uniqueId;
    public final String bankIca;

    public final PaymentCardType type;

    public PaymentCard(String name, String number, boolean isExpired, String uniqueId, String bankIca) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(number, "number");
        Checks.checkParameter(uniqueId, "uniqueId");
        Checks.checkParameter(bankIca, "bankIca");
        this.name = name;
        this.number = number;
        this.isExpired = isExpired;
        this.uniqueId = uniqueId;
        this.bankIca = bankIca;
        // Card network is derived from the number's prefix
        PaymentCardType cardType;
        // The checks run in order, so a number starting with 4 is VISA, and one starting with 34
        // or 37 is AMEX, before any numeric parse happens.
        if (StringUtils.startsWith(number, "4", false)) {
            cardType = PaymentCardType.VISA;
        } else if (StringUtils.startsWith(number, "34", false) || StringUtils.startsWith(number, "37", false)) {
            cardType = PaymentCardType.AMEX;
        } else {
            // This branch is reached only for other prefixes, and here the first four characters
            // must parse as integers or an exception is thrown. For example, 5412... gives prefix2
            // 54, which lies within 51 to 55, so the card is MASTERCARD. 2300... gives prefix4
            // 2300, within 2221 to 2720, so it is also MASTERCARD. 6011... gives 60 and 6011, so
            // it is OTHER.
            int prefix2 = Integer.parseInt(number.substring(0, 2));
            int prefix4 = Integer.parseInt(number.substring(0, 4));
            cardType = (51 <= prefix2 && prefix2 < 56)
                    || (2221 <= prefix4 && prefix4 < 2721) ? PaymentCardType.MASTERCARD
                    : PaymentCardType.OTHER;
        }
        this.type = cardType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentCard)) return false;
        PaymentCard paymentCard = (PaymentCard) o;
        if (!Checks.areEqual(name, paymentCard.name)) return false;
        if (!Checks.areEqual(number, paymentCard.number)) return false;
        if (isExpired != paymentCard.isExpired) return false;
        if (!Checks.areEqual(uniqueId, paymentCard.uniqueId)) return false;
        if (!Checks.areEqual(bankIca, paymentCard.bankIca)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + number.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (isExpired ? 1231 : 1237);
        result = 31 * result + uniqueId.hashCode();
        result = 31 * result + bankIca.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "PaymentCard(name=" + name + ", number=" + number + ", isExpired=" + isExpired + ", uniqueId=" + uniqueId + ", bankIca=" + bankIca + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Parcel data is read back by position, so a reader must take the strings and the 0 or 1
        // expiry flag in this same order.
        dest.writeString(name);
        dest.writeString(number);
        dest.writeInt(isExpired ? 1 : 0);
        dest.writeString(uniqueId);
        dest.writeString(bankIca);
    }

}
