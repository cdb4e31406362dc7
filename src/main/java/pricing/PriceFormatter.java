package pricing;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the order-notes screen's marker states (NoSelection), with the order screens' estimated
 * delivery time merged into it: a restaurant's delivery time in minutes ("30-45", or one number)
 * added to the order's creation time gives the clock times, e.g. "12:30 - 12:45".
 */
public abstract class PriceFormatter {

    public static String formatEstimatedTime(String minutes, Date createdAt) {
        if (createdAt == null) {
            return minutes;
        }
        String[] range = minutes.split("-");
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        StringBuilder text = new StringBuilder();
        for (String bound : range) {
            int offset;
            try {
                offset = Integer.parseInt(bound.trim());
            } catch (NumberFormatException e) {
                // Not minutes: the restaurant's text is shown as it is.
                return minutes;
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(createdAt);
            calendar.add(Calendar.MINUTE, offset);
            if (text.length() > 0) {
                text.append(" - ");
            }
            text.append(format.format(calendar.getTime()));
        }
        return text.toString();
    }
}
