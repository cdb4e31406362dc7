/*
 * Writes log messages under the FirebaseCrashlytics tag. Each log method first asks isLoggable
 * with its Android level: 2 for verbose, 3 for debug, 5 for warning.
 */
package crash.reporting;

import android.util.Log;

public final class CrashLogger {
   public static final CrashLogger INSTANCE = new CrashLogger();

   // Info and above always log; lower levels follow the tag's log level.
   public final boolean isLoggable(int level) {
      boolean loggable;
      // Example: debug is level 3, and 4 > 3, so the tag's setting decides. Warning is level 5, so
      // the first test fails and the message always logs.
      if (4 > level && !Log.isLoggable("FirebaseCrashlytics", level)) {
         loggable = false;
      } else {
         loggable = true;
      }

      return loggable;
   }

   public final void logDebug(String message) {
      if (this.isLoggable(3)) {
         Log.d("FirebaseCrashlytics", message, (Throwable)null);
      }

   }

   public final void logVerbose(String message) {
      if (this.isLoggable(2)) {
         Log.v("FirebaseCrashlytics", message, (Throwable)null);
      }

   }

   public final void logWarning(String message, Exception error) {
      if (this.isLoggable(5)) {
         Log.w("FirebaseCrashlytics", message, error);
      }

   }
}
