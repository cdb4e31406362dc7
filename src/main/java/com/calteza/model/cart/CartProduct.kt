/*
 * Represents one product line in a cart, with its quantity, chosen options and base, discounted
 * and addon prices, decoded by a generated Moshi adapter. The secondary constructor turns a
 * catalogue product with its options and option details into the cart's wrapper types,
 * pre-selecting the details of select-all options.
 */
package com.calteza.model.cart

import com.calteza.model.product.Product
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CartProduct(
    @JvmField val id: String,
    @JvmField val data: CartProductData,
    @JvmField val quantity: Int,
    @JvmField val options: List<CartProductOption>?,
    @JvmField val basePrice: BigDecimal,
    @JvmField val discountedPrice: BigDecimal,
    @JvmField val addonsPrice: BigDecimal = BigDecimal.ZERO,
    @JvmField val discountedAddonsPrice: BigDecimal = BigDecimal.ZERO,
    @JvmField val infoMessage: String? = null
) {

    /**
     * Builds a one-unit cart line from a product: id is an empty string, addonsPrice and
     * discountedAddonsPrice stay zero and infoMessage stays null, and each option and detail id is
     * copied into both the wrapper and its data; a product with no options yields an empty list,
     * not null.
     */
    constructor(product: Product) : this(
        id = "",
        data = CartProductData(
            product.id,
            product.title,
            product.desc,
            product.basePrice,
            product.discounted,
            product.image
        ),
        options = product.options.map { option ->
            CartProductOption(
                id = option.id,
                data = CartProductOptionData(
                    id = option.id,
                    title = option.title,
                    minItem = option.minItem,
                    maxItem = option.maxItem,
                    selectLimit = option.selectLimit,
                    isForceSelectLimit = option.isForceSelectLimit,
                    selectAll = option.isSelectAll
                ),
                details = option.details.map { optionDetail ->
                    CartProductOptionDetail(
                        id = optionDetail.id,
                        data = CartProductOptionDetailData(
                            id = optionDetail.id,
                            title = optionDetail.title,
                        ),
                        checked = optionDetail.checked,
                        quantity = optionDetail.quantity,
                        price = optionDetail.price,
                        discountedPrice = optionDetail.discountedPrice
                    )
                }
            ).apply {
                // Options that select everything start with every detail checked once
                if (data.selectAll) {
                    // checked and quantity are assigned in place on the detail objects just
                    // created by the map above, so the product's own option details are left
                    // unchanged.
                    details.forEach {
                        it.checked = true
                        it.quantity = 1
                    }
                }
            }
        },
        quantity = 1,
        basePrice = product.basePrice,
        discountedPrice = product.discounted,
    )
}
