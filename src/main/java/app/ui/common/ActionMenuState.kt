package app.ui.common

import com.calteza.model.`ActionMenu$Cart$State`

/** What MainActivity's toolbar menu shows: the cart item state and its badge count. */
data class ActionMenuState(@JvmField val cart: CartMenuState = CartMenuState())

/** The cart action: shown, replaced by clear-cart, or hidden; itemCount fills the badge. */
data class CartMenuState(
    @JvmField val state: `ActionMenu$Cart$State` = `ActionMenu$Cart$State`.HIDE,
    @JvmField val itemCount: Int? = null,
)
