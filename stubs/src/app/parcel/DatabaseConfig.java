// Stand-in: the logger and error reporter that Play services' measurement database helper hands
// to AppUtils.restrictDatabasePermissions / validateTable (an SDK internal, not served); both write
// to android.util.Log.
package app.parcel;

import android.util.Log;

public final class DatabaseConfig {
    private static final String TAG = "DatabaseConfig";

    public final Logger logger = new Logger();
    public final Reporter reporter = new Reporter();

    public static final class Logger {
        public void warn(String message) {
            Log.w(TAG, message);
        }

        public void logDetails(String table, Object detail, String message) {
            Log.w(TAG, message + ": " + table + ", " + detail);
        }
    }

    public static final class Reporter {
        public void report(String table, String message) {
            Log.e(TAG, message + ": " + table);
        }
    }
}
