/*
 * Stateless 3-D payment event with one shared instance, which ThreeDStateCollector matches
 * against.
 */
package payment.threed;

public final class ViewDestroyed extends PaymentThreeDEvent {
    public static final ViewDestroyed INSTANCE = new ViewDestroyed();
}
