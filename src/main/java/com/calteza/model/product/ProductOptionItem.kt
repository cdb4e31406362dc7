package com.calteza.model.product

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

// Ürün seçeneği ve alt seçenekleri
@JsonClass(generateAdapter = true)
data class ProductOptionItem (
    @JvmField val id : String,
    @JvmField val title: String,
    @JvmField val desc: String?,
    @JvmField val price: BigDecimal,
    @JvmField val discountedPrice: BigDecimal = BigDecimal.ZERO,
    // Kullanıcının seçimi
    @JvmField val checked: Boolean = false,
    @JvmField val quantity: Int = 0,
    // İç Seçenekler - alt seçenekler
    @JvmField val subOptions: List<ProductOption>? = null,
    )
