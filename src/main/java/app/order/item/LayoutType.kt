package app.order.item

// How a restaurant list lays its rows out: full-width rows, or horizontal cards at 85 % of the
// list's width.
enum class LayoutType {
    Linear,
    LinearAlmostMatchWidth
}
