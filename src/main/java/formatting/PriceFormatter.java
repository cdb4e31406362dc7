package formatting;

import com.calteza.model.cart.CartProductOption;
import com.calteza.model.cart.CartProductOptionDetail;

import java.util.List;

/**
 * The text under a cart line: the titles of the chosen (checked) option details, as "3x Kola"
 * when more than one is taken, joined by ", " (the cart's form of app.format.PriceFormatter).
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(List<CartProductOption> options) {
        StringBuilder text = new StringBuilder();
        if (options == null) {
            return "";
        }
        for (CartProductOption option : options) {
            if (option.details == null) {
                continue;
            }
            for (CartProductOptionDetail detail : option.details) {
                if (!detail.checked) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append(", ");
                }
                if (detail.quantity > 1) {
                    text.append(detail.quantity).append("x ");
                }
                text.append(detail.data.title);
            }
        }
        return text.toString();
    }
}
