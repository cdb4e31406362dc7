package app.restaurant

import app.banner.BannerRequest
import com.calteza.model.address.Address
import com.calteza.model.restaurant.RestaurantFilters

/**
 * One page of the restaurant list: a search text, the delivery address, the filters, or only the
 * customer's favourite or rejected restaurants.
 */
data class RestaurantListRequest(
    val page: Int,
    val query: String? = null,
    val address: Address? = null,
    val filters: RestaurantFilters? = null,
    val favorite: Boolean = false,
    val rejected: Boolean = false,
) {
    fun toQueryParams(): Map<String, String> {
        val params = HashMap<String, String>()
        params.putAll(BannerRequest(address, 0).toQueryParams())
        params["page"] = page.toString()
        query?.takeIf { it.isNotEmpty() }?.let { params["search"] = it }
        if (favorite) params["favorite"] = "true"
        if (rejected) params["rejected"] = "true"
        filters?.restaurantState?.let { params["open"] = it.toString() }
        filters?.paymentTypes?.takeIf { it.isNotEmpty() }?.let { types ->
            params["payment_types"] = types.joinToString(",") { it.id.toString() }
        }
        return params
    }
}
