/*
 * Loads products from ProductApi and returns them as Results. getProduct builds query parameters
 * from the delivery address, turns a missing product into a PRODUCT_NOT_FOUND failure, and logs a
 * view-item event when analytics is enabled. It then wraps the product in ProductData with a
 * quantity of 1. The other methods pass the API response straight through toResult.
 */
package app.cart2

import android.os.Bundle
import app.action.Custom
import app.action.Failure
import app.action.Result
import app.action.ResultSuccess
import app.banner.BannerRequest
import app.common.ContextConfig
import app.logging.AppLogger
import app.network.ProductApi
import app.product.coroutines.ProductData
import app.tasks.toResult
import com.google.firebase.analytics.FirebaseAnalytics
import com.calteza.model.CustomExceptionCode
import com.calteza.model.address.Address
import com.calteza.model.product.Product

class ProductRepository(
    private val api: ProductApi,
    private val analytics: ContextConfig,
) {

    suspend fun getProduct(sapId: String, address: Address): Result<Any?> {
        // The product is requested with the same address-based query parameters that BannerRequest
        // builds.
        val params = BannerRequest(address).toQueryParams()
        val result = api.fetch(sapId, params).toResult()
        // There are two early exits: a failed result is returned unchanged, and a successful
        // result whose value is null becomes a PRODUCT_NOT_FOUND failure.
        val success = when (result) {
            !is ResultSuccess -> return result
            else -> result.value as Product?
        } ?: return Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))

        // The event holds one item bundle with the product's id and title, and the currency is
        // always "TRY".
        if (analytics.enabled) {
            AppLogger.logger.i("ProductID: %s", success.id)
            val item = Bundle().apply { putString("item_id", success.id); putString("item_name", success.title) }

            val analyticsParams = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                putParcelableArray(
                    FirebaseAnalytics.Param.ITEMS,
                    arrayOf(item)
                )
            }
            FirebaseAnalytics.getInstance(analytics.context)
                .logEvent(FirebaseAnalytics.Event.VIEW_ITEM, analyticsParams)
        }
        // The declared type is Result<Any?> because the success value is a ProductData, not the
        // Product itself.
        return ResultSuccess(ProductData(success).apply { quantity = 1 })
    }

    suspend fun getProductById(productId: Int): Result<Product?> {
        return api.fetchById(productId).toResult()
    }

    /** The restaurant's products (the cart's suggestions). */
    suspend fun fetchProducts(restaurantId: Int) = api.fetchProducts(restaurantId).toResult()
}
