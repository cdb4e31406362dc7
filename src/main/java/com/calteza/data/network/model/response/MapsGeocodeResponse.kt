package com.calteza.data.network.model.response

import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import zc.s_2

/**
 * Every field is optional and defaults to null.
 */
@s_2(generateAdapter = true)
data class MapsGeocodeResponse(
    val doorNumber: String? = null,
    val address: String? = null,
    val city: City? = null,
    val town: Town? = null,
    val neighborhood: Neighborhood? = null
)
