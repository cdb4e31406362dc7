package com.calteza.data.network.model.request.cart

/**
 * CartAddRequest's constructor with named arguments, as CartRepository calls it. The unused Unit
 * parameter keeps it apart from the constructor it hands on to.
 */
fun CartAddRequest(id: String, quantity: Int, options: List<CartProductOptionRequest>?, unit: Unit = Unit) =
    CartAddRequest(quantity, id, options)
