package app.product.label

import com.calteza.model.product.Product

/** An order product's label in Order.productNames: its name. */
object ProductLabel {
    @JvmField
    val instance: (Product) -> CharSequence = { product -> product.title }
}
