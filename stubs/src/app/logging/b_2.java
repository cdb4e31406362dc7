// Bridge: Timber's Forest under R8's name; b(message) logs a message (AppLogger.forest, debug level).
package app.logging;

public class b_2 {
    public void b(String message) {
        AppLogger.forest.log(message);
    }
}
