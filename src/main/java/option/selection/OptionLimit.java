/*
 * Base of the parcelable selection limits. getHint builds Turkish hint text by checking which
 * subclass this is, first MultipleRange, then QuantityLimit, and otherwise returns a fixed hint.
 */
package option.selection;

import android.os.Parcelable;

public abstract class OptionLimit implements Parcelable {
    public final String getHint() {
        String suffix;
        if (this instanceof MultipleRange) {
            MultipleRange multipleRange = (MultipleRange) this;
            int max = multipleRange.max;
            int min = multipleRange.min;
            // Both -1 means no range is set. min 0 with a positive max gives an "up to" hint, and
            // positive min and max give an "at least, at most" hint. Any other mix, such as min 2
            // with max 0, falls through to the open-ended hint.
            if (min == -1 && max == -1) {
                return "Dilediğin malzemeleri çıkarabilirsin";
            }
            if (min == 0 && max > 0) {
                return max + " taneye kadar seçebilirsin";
            }
            if (min > 0 && max > 0) {
                StringBuilder sb = new StringBuilder("En az ");
                sb.append(min);
                sb.append(" en fazla ");
                sb.append(max);
                sb.append(" tane seçebilirsin");
                return sb.toString();
            }
            return "Dilediğin kadar seçebilirsin";
        }
        if (this instanceof QuantityLimit) {
            QuantityLimit quantityLimit = (QuantityLimit) this;
            boolean force = quantityLimit.force;
            int limit = quantityLimit.limit;
            // A forced limit always gives "<limit> tane seç". A non-forced limit below 100 states
            // the count, and 100 or more gives the open-ended hint. Example: limit 3, not forced,
            // gives "3 tane seçebilirsin".
            if (force) {
                suffix = " tane seç";
            } else {
                if (limit < 100) {
                    return limit + " tane seçebilirsin";
                }
                return "Dilediğin kadar seçebilirsin";
            }
            return limit + suffix;
        }
        // SingleChoice is the only remaining limit type
        return "Bir tane seç";
    }
}
