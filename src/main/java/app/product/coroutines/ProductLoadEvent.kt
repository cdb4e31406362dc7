package app.product.coroutines

/** Base of the product screen's effects, collected by ProductUiUpdate. */
abstract class ProductLoadEvent

/** A missing restaurant id: the same effect as a failed restaurant load. */
typealias RestaurantMissing = RestaurantLoadFailed
