package actions

import com.calteza.model.`ActionMenu$Cart$State`

/**
 * The landing toolbar menu: whether the profile item shows (visible) and the cart action. Java reads
 * them as profileVisible and cart; LandingCartUpdater names the cart action item.
 */
class ActionMenuState(val visible: Boolean = false, val action: CartMenu = CartMenu()) {
    @JvmField val profileVisible: Boolean = visible
    @JvmField val cart: CartMenu = action
    val item: CartMenu get() = action

    fun copy(visible: Boolean = this.visible, action: CartMenu = this.action, item: CartMenu = action) =
        ActionMenuState(visible, item)
}

/** The cart action: its state, the badge count and the cart's total (app.action.CartMenuItem). */
data class CartMenu(
    @JvmField val state: `ActionMenu$Cart$State` = `ActionMenu$Cart$State`.HIDE,
    @JvmField val count: Int? = null,
    @JvmField val total: java.math.BigDecimal? = null,
)
