/*
 * Geocoding result that splits a location into a door number, a street address, and city, town and
 * neighborhood models, each optional and defaulting to null.
 */
package com.calteza.data.network.model.response

import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import zc.s_2

@s_2(generateAdapter = true)
data class MapsGeocodeResponse(
    @JvmField val doorNumber: String? = null,
    @JvmField val address: String? = null,
    @JvmField val city: City? = null,
    @JvmField val town: Town? = null,
    @JvmField val neighborhood: Neighborhood? = null
)
