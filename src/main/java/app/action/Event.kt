package app.action

/**
 * Base of the navigation events a view model sends: BaseNavActivity.handleEvent routes each one to
 * a destination, an activity launch or an activity result. Every other value on the same channel
 * (popups, loading, snackbars) goes to UiEventHandler.
 */
abstract class Event

/** Events that open a destination of the landing graph or leave the current screen for Landing. */
abstract class ListEvent : Event()

/** Returns each activity to its root destination. */
object IdleState : Event()

/** Opens MainActivity at a restaurant ([destination] is its id) and optionally a product. */
class NavigateEvent(val destination: String?, val productId: String?) : Action() {
    /** The order screens' form: kind 2 opens the restaurant [value] (its id), kind 3 (a reorder done) MainActivity's cart. */
    constructor(kind: Int, value: Any?) : this(if (kind == 2) value?.toString() else null, null)
}

/** Opens the cart (MainActivity opens it through its graph's start destination instead). */
object CartScreen : Action()

/** Opens the order notes with the notes of the order. */
class ShowItemsEvent(val notes: List<android.os.Parcelable>) : Action()

/** Opens the rating dialog for an order. */
class RatingEvent(val ratingInfo: android.os.Parcelable?) : ListEvent()
