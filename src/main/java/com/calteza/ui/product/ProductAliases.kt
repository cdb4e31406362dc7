package com.calteza.ui.product

/** The product screen's one-shot effects (ProductLoad, ProductLoadFailed, RestaurantLoaded, RestaurantLoadFailed). */
typealias EffectAction = app.product.coroutines.ProductLoadEvent
