/*
 * Singleton marker for the order details "ready" UI state.
 */
package app.orderdetails;

public final class OrderDetailsReadyState extends OrderDetailsUiState {
    public static final OrderDetailsReadyState instance = new OrderDetailsReadyState();
}
