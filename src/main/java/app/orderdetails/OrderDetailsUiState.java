package app.orderdetails;

/**
 * A state of the order details screen sent through the view model's effects (OrderDetailsReadyState
 * is the one there is).
 */
public abstract class OrderDetailsUiState {
}
