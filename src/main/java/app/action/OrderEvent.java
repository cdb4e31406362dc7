package app.action;

/**
 * A message of the order socket as app.data.json.OrderEventAdapter reads it: the type that
 * action.SocketMessage, the base of SocketMessage$OrderStatus and SocketMessage$OrderTrack, implements.
 */
public interface OrderEvent {
}
