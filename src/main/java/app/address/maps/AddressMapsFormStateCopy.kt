package app.address.maps

import com.calteza.model.LatLng
import com.calteza.model.address.Ctn

/**
 * Kotlin's copy(latLng =, ctn =) for the Java AddressMapsFormState: a copy with a new point and
 * city/town/neighbourhood, every other value kept (mask bits 14 and 16 clear).
 */
fun AddressMapsFormState.copy(latLng: LatLng?, ctn: Ctn): AddressMapsFormState =
    AddressMapsFormState.copy(
        this, null, false, null, false, null, false, null, false, null,
        null, null, false, latLng, false, ctn, false, false, false, 966655
    )
