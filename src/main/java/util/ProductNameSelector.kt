package util

import com.calteza.model.product.Product

/** An order product's label in RatingInfo's joined product list: its name. */
object ProductNameSelector : (Product) -> CharSequence {
    override fun invoke(product: Product): CharSequence = product.title
}
