package com.calteza.model.cart

/*
 * Named-argument forms of the Java cart option constructors, as CartProduct(product) calls them.
 * The unused Unit parameter keeps each apart from the constructor it hands on to.
 */

fun CartProductOption(id: String, data: CartProductOptionData, details: List<CartProductOptionDetail>) =
    CartProductOption(id, details, data)

fun CartProductOptionData(
    id: String,
    title: String,
    minItem: Int,
    maxItem: Int,
    selectLimit: Int,
    isForceSelectLimit: Boolean,
    selectAll: Boolean,
    unit: Unit = Unit,
) = CartProductOptionData(id, title, minItem, maxItem, selectLimit, isForceSelectLimit, selectAll)

fun CartProductOptionDetailData(id: String, title: String, unit: Unit = Unit) = CartProductOptionDetailData(id, title)
