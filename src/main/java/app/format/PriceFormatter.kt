package app.format

import com.calteza.model.product.ProductOption

/**
 * The text under a product line of an order: the titles of the chosen (checked) option details,
 * as "3x Kola" when more than one is taken, joined by ", ".
 */
object PriceFormatter {
    @JvmStatic
    fun format(options: List<ProductOption>?): String =
        options.orEmpty().flatMap { option -> option.details.filter { it.checked } }
            .joinToString(", ") { if (it.quantity > 1) "${it.quantity}x ${it.title}" else it.title }
}
