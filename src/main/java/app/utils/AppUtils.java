package app.utils;

import android.text.format.DateUtils;

import java.util.Date;

/** UI text helpers. */
public class AppUtils {
    /** How long ago the date was, in the device's language (for example "3 gün önce"). */
    public static String formatTimeAgo(Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
