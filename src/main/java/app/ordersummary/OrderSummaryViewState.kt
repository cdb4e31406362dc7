package app.ordersummary

/** A state change the order summary screen applies to its views (UiEventHandler). */
abstract class OrderSummaryViewState

/** The view model's name for the same states. */
typealias OrderSummaryEvent = OrderSummaryViewState

/** The summary's outline (amounts and discounts), as the view model names its state. */
typealias NotesSavedStateWithMessage = OutlineData

/** The summary's payment block (type, wallet state, card), as the view model names its state. */
typealias NotesSavedStateWithCard = PaymentData

/** Cashback row states; UiEventHandler maps ordinals 0, 1, 2 to disabled, shown, hidden. */
enum class CashbackStatus { DISABLED, VISIBLE, HIDDEN }
