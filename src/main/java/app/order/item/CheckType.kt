package app.order.item

// How a checkable row shows its state (AppUtils.setCheckableImage): no marker, a radio button
// (one choice of a list, e.g. the payment type) or a check box.
enum class CheckType {
    None,
    Radio,
    Check
}
