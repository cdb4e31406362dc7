/*
 * Builds the cart screen's product rows for a given cart and pairs each product with its quantity
 * there. Each row's callback adds its product through addCartProduct.
 */
package app.cart

import com.calteza.model.cart.Cart
import com.calteza.ui.cart.CartViewModel
import e8.ErrorHandler
import app.action.Failure
import app.action.ResultSuccess
import app.order.item.ProductCartItem
import com.calteza.model.product.Product

fun CartViewModel.loadCartItems(cart: Cart) {
    launch {
        val restaurant = restaurantState.value ?: return@launch
        // Existing rows are rebuilt from their own products without a fetch; only a null
        // messageState makes the restaurant's products be fetched.
        val productResult = messageState.value?.let {
            ResultSuccess(it.map { item -> item.item })
        } ?: productRepository.fetchProducts(restaurant.id)
        when (productResult) {
            is Failure -> ErrorHandler.handle(productResult.error)
            is ResultSuccess -> {
                messageState.value = productResult.value?.map { product ->
                    val cartItem = cart.products.firstOrNull { it.data.id == product.id }
                    ProductCartItem(
                        product,
                        cartItem?.quantity ?: 0,
                        fe.l_2<Product, Unit> { addCartProduct(it) }
                    )
                }
            }
        }
    }
}
