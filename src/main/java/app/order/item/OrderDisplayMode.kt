package app.order.item

// Where an order row (RatedOrderModel) is shown: the home dashboard's latest orders (cards) or
// the order list screen.
enum class OrderDisplayMode {
    Dashboard,
    OrderList
}
