package app.cart

import androidx.lifecycle.viewModelScope
import app.action.BaseError
import com.calteza.ui.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The cart's jobs run in the view model's scope. */
fun CartViewModel.launch(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(block = block)

/** The delivery address the cart is priced for: the session's. */
val CartViewModel.addressState get() = sessionRepository

/** The cart-load failure popup's button ("try again"): loads the cart again. */
@Suppress("UNUSED_PARAMETER")
fun CartViewModel.handleCartError(error: BaseError) = loadCartDiscount()
