package app.restaurant.details;

public final class RetryRequested implements UiEvent {
    /**
     * Stateless event held as one shared INSTANCE, with no fields.
     */
    public static final RetryRequested INSTANCE = new RetryRequested();
}
