package com.calteza.data.network.model.request

/**
 * RefreshRequest's constructor with a named argument, as the boot refresh step calls it. The unused
 * Unit parameter keeps it apart from the constructor it hands on to.
 */
fun RefreshRequest(refreshToken: String, unit: Unit = Unit) = RefreshRequest(refreshToken)
