// Stand-in for the card-wallet SDK's secure input field (pelriren.masterpass, not served): a plain
// EditText that keeps only digits, shows them in groups of four, and lets the wallet stand-in read
// the digits (getCardNumber) and check them (isValidCardNumber: length 12..19 and the Luhn sum).
package pelriren.masterpass.attributes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MasterPassEditText extends AppCompatEditText {

    public MasterPassEditText(Context context) {
        this(context, null);
    }

    public MasterPassEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                String grouped = group(digits(s.toString()));
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    /** The entered card number, digits only. */
    public String getCardNumber() {
        return digits(String.valueOf(getText()));
    }

    /** True when the number has 12 to 19 digits and passes the Luhn check. */
    public boolean isValidCardNumber() {
        String number = getCardNumber();
        if (number.length() < 12 || number.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String digits(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length() && sb.length() < 19; i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') sb.append(c);
        }
        return sb.toString();
    }

    private static String group(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }
}
