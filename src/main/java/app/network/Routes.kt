package app.network

/**
 * Every path the app's API interfaces call, relative to the base URL, in one place so that the
 * server stand-in serves the same ones. The base URL is the system property shop.server.url,
 * this machine by default.
 */
object Routes {
    val baseUrl: String get() = System.getProperty("shop.server.url") ?: "http://127.0.0.1:8080/"

    const val AUTH_REGISTER = "auth/register"
    const val AUTH_VERIFY = "auth/verify"
    const val AUTH_REFRESH = "auth/refresh"
    const val CUSTOMER = "customer"

    const val ADDRESSES = "addresses"
    const val ADDRESS = "addresses/{id}"
    const val ADDRESS_SELECT = "addresses/select"
    const val CITIES = "cities"
    const val CITY_TOWNS = "cities/{id}/towns"
    const val TOWN_NEIGHBORHOODS = "towns/{id}/neighborhoods"

    const val PAYMENT_TYPES = "payment-types"
    const val SETTINGS = "settings"
    const val DEVICES = "devices"
    const val HELP_TOPIC = "help/{topic}"

    const val RESTAURANTS = "restaurants"
    const val RESTAURANT = "restaurants/{id}"
    const val RESTAURANT_REVIEWS = "restaurants/{id}/reviews"
    const val RESTAURANT_PRODUCTS = "restaurants/{id}/products"
    const val RESTAURANT_FAVORITE = "restaurants/favorite"
    const val PRODUCT = "products/{id}"
    const val BANNERS = "banners"

    const val CART = "cart"
    const val CART_ADD = "cart/add"
    const val CART_UPDATE = "cart/update"
    const val CART_CLEAR = "cart/clear"
    const val CART_DISCOUNT = "cart/discount"
    const val CART_DISCOUNT_REMOVE = "cart/discount/remove"
    const val CART_REORDER = "cart/reorder"
    const val CART_PAYMENT = "cart/payment"

    const val ORDERS = "orders"
    const val ORDER = "orders/{id}"
    const val ORDER_NOTES = "orders/notes"
    const val ORDER_NOTE = "orders/notes/{id}"
    const val ORDER_RATE = "orders/rate"

    const val MAPS_AUTOCOMPLETE = "maps/autocomplete"
    const val MAPS_GEOCODE = "maps/geocode"
    const val MAPS_PLACE = "maps/place"
    const val MASTERPASS_TOKEN = "masterpass/token"
    /** The card wallet's own routes (its SDK stand-in calls them with the token above). */
    const val MASTERPASS_ACCOUNT = "masterpass/account"
    const val MASTERPASS_CARDS = "masterpass/cards"
    const val MASTERPASS_REGISTER = "masterpass/cards/register"
    const val MASTERPASS_DELETE = "masterpass/cards/delete"
    const val MASTERPASS_LINK = "masterpass/link"
    const val MASTERPASS_PURCHASE = "masterpass/purchase"
    const val MASTERPASS_VALIDATE = "masterpass/validate"
    const val MASTERPASS_RESEND = "masterpass/resend"
    /** The bank's 3-D Secure page of a payment, and where it sends the browser back to the app. */
    const val MASTERPASS_THREE_D = "masterpass/3d/{ref}"
    const val MASTERPASS_THREE_D_RETURN = "masterpass/3d-return"

    /** The order-status websocket, on the same host (ws:// for http://). */
    const val WEBSOCKET = "ws/sub"
    val socketUrl: String get() = baseUrl.replaceFirst("http", "ws") + WEBSOCKET
}
