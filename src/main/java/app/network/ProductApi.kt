package app.network

import com.calteza.model.product.Product
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ProductApi {
    /** One product with its options, for the location in params. */
    @GET(Routes.PRODUCT)
    suspend fun fetch(@Path("id") sapId: String, @QueryMap params: Map<String, String>): Response<Product>

    @GET(Routes.PRODUCT)
    suspend fun fetchById(@Path("id") productId: Int): Response<Product>

    /** A restaurant's products (the cart's suggestions). */
    @GET(Routes.RESTAURANT_PRODUCTS)
    suspend fun fetchProducts(@Path("id") restaurantId: Int): Response<List<Product>>
}
