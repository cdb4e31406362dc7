package action;

/**
 * Base of the messages the order socket sends: SocketMessage$OrderStatus ("order_update") and
 * SocketMessage$OrderTrack ("order_tracking").
 */
public abstract class SocketMessage implements app.action.OrderEvent {
}
