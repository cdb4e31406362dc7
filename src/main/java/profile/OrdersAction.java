/*
 * Stateless singleton sent to handleAction when the orders option is clicked.
 */
package profile;

public final class OrdersAction extends z4.a_2 {
    public static final OrdersAction INSTANCE = new OrdersAction();
}
