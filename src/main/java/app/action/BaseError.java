/*
 * Abstract base for error values that keeps the message text given to its constructor.
 */
package app.action;

public abstract class BaseError {
    public final String message;

    public BaseError(String message) {
        this.message = message;
    }
}
