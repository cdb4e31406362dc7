package app.order.item

// A list row with an on/off state drawn by AppUtils.setCheckableImage.
interface CheckableItem {
    val checkType: CheckType
    val state: Boolean
}
