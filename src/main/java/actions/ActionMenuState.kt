package actions

import com.calteza.model.`ActionMenu$Cart$State`

/**
 * The landing toolbar menu: whether the profile item shows (visible) and the cart action. Java reads
 * them as profileVisible and cart.
 */
data class ActionMenuState(val visible: Boolean = false, val action: CartMenu = CartMenu()) {
    @JvmField val profileVisible: Boolean = visible
    @JvmField val cart: CartMenu = action
}

/** The cart action: its state and the badge count. */
data class CartMenu(
    @JvmField val state: `ActionMenu$Cart$State` = `ActionMenu$Cart$State`.HIDE,
    @JvmField val count: Int? = null,
)
