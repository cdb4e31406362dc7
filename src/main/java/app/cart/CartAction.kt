package app.cart

/** What the cart screen does with its own views (CartViewModel.eventFlow, CartFragmentObserver's last kind). */
abstract class CartAction

/** Scrolls the cart to its bottom. */
object ScrollDownAction : CartAction()
