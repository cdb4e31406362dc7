package com.calteza.model.product

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

// Ürün seçeneği ve alt seçenekleri
@JsonClass(generateAdapter = true)
data class ProductOptionItem (
    val id : String,
    val title: String,
    val desc: String?,
    val price: BigDecimal,
    val discountedPrice: BigDecimal = BigDecimal.ZERO,
    // Kullanıcının seçimi
    val checked: Boolean = false,
    val quantity: Int = 0,
    // İç Seçenekler - alt seçenekler
    val subOptions: List<ProductOption>? = null,
    )
