// Stand-in for the app's backend (stubs/server): serves every path of app.network.Routes on
// 127.0.0.1 through okhttp's MockWebServer, plus the order-status websocket (Routes.WEBSOCKET).
// Tests call StubServer.start()/stop(); stubs/server/run-server.sh runs Main.
package stubserver

import app.network.Routes
import com.calteza.model.AppExceptionCode
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

private class Route(val method: String, template: String, val handler: Call.() -> Any?) {
    val names = Regex("\\{(\\w+)}").findAll(template).map { it.groupValues[1] }.toList()
    val regex = Regex("/" + template.replace(Regex("\\{\\w+}"), "([^/]+)"))
}

private val routes = listOf(
    Route("POST", Routes.AUTH_REGISTER) { register() },
    Route("POST", Routes.AUTH_VERIFY) { verify() },
    Route("POST", Routes.AUTH_REFRESH) { refresh() },
    Route("GET", Routes.CUSTOMER) { getCustomer() },
    Route("PATCH", Routes.CUSTOMER) { updateCustomer() },
    Route("DELETE", Routes.CUSTOMER) { deleteCustomer() },
    Route("GET", Routes.ADDRESSES) { addresses() },
    Route("POST", Routes.ADDRESSES) { addAddress() },
    Route("POST", Routes.ADDRESS_SELECT) { selectAddress() },
    Route("DELETE", Routes.ADDRESS) { deleteAddress() },
    Route("GET", Routes.CITIES) { cities() },
    Route("GET", Routes.CITY_TOWNS) { towns() },
    Route("GET", Routes.TOWN_NEIGHBORHOODS) { neighborhoods() },
    Route("GET", Routes.PAYMENT_TYPES) { store.paymentTypes },
    Route("GET", Routes.SETTINGS) { settings() },
    Route("POST", Routes.DEVICES) { registerDevice() },
    Route("GET", Routes.HELP_TOPIC) { helpTopic() },
    Route("GET", Routes.RESTAURANTS) { listRestaurants() },
    Route("POST", Routes.RESTAURANT_FAVORITE) { favorite() },
    Route("GET", Routes.RESTAURANT) { restaurantById() },
    Route("GET", Routes.RESTAURANT_REVIEWS) { reviews() },
    Route("GET", Routes.RESTAURANT_PRODUCTS) { restaurantProducts() },
    Route("GET", Routes.PRODUCT) { productById() },
    Route("GET", Routes.BANNERS) { banners() },
    Route("GET", Routes.CART) { currentCart(); cartJson() },
    Route("POST", Routes.CART_ADD) { addToCart() },
    Route("POST", Routes.CART_UPDATE) { updateCart() },
    Route("POST", Routes.CART_CLEAR) { clearCart() },
    Route("POST", Routes.CART_DISCOUNT) { addDiscount() },
    Route("POST", Routes.CART_DISCOUNT_REMOVE) { removeDiscount() },
    Route("POST", Routes.CART_REORDER) { reorder() },
    Route("POST", Routes.CART_PAYMENT) { updatePayment() },
    Route("GET", Routes.ORDERS) { listOrders() },
    Route("POST", Routes.ORDERS) { placeOrder() },
    Route("GET", Routes.ORDER_NOTES) { notes() },
    Route("POST", Routes.ORDER_NOTES) { addNote() },
    Route("DELETE", Routes.ORDER_NOTE) { deleteNote() },
    Route("POST", Routes.ORDER_RATE) { rateOrder() },
    Route("GET", Routes.ORDER) { orderById() },
    Route("POST", Routes.MAPS_AUTOCOMPLETE) { autoComplete() },
    Route("POST", Routes.MAPS_GEOCODE) { geocode() },
    Route("POST", Routes.MAPS_PLACE) { placeDetails() },
    Route("GET", Routes.MASTERPASS_TOKEN) { masterPassToken() },
    Route("POST", Routes.MASTERPASS_ACCOUNT) { walletAccount() },
    Route("POST", Routes.MASTERPASS_CARDS) { walletCards() },
    Route("POST", Routes.MASTERPASS_REGISTER) { walletRegister() },
    Route("POST", Routes.MASTERPASS_DELETE) { walletDelete() },
    Route("POST", Routes.MASTERPASS_LINK) { walletLink() },
    Route("POST", Routes.MASTERPASS_PURCHASE) { walletPurchase() },
    Route("POST", Routes.MASTERPASS_VALIDATE) { walletValidate() },
    Route("POST", Routes.MASTERPASS_RESEND) { walletResend() },
    Route("GET", Routes.MASTERPASS_THREE_D) { threeDPage("GET") },
    Route("POST", Routes.MASTERPASS_THREE_D) { threeDPage("POST") },
)

object StubServer {
    private var server: MockWebServer? = null
    private var ticker: ScheduledExecutorService? = null
    private val sockets = CopyOnWriteArrayList<Pair<Int, WebSocket>>()

    /** The customer ids with an open order-status socket. */
    val socketCustomers: List<Int> get() = sockets.map { it.first }

    /** The state being served (fresh from the seed on every start). */
    lateinit var store: Store
        private set

    /**
     * Starts serving on 127.0.0.1 (port 0: any free port) and gives the base URL, ending in "/".
     * Orders move one status on every stubserver.orderStepSeconds seconds (default 20; 0: never).
     */
    @JvmStatic
    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): String {
        server?.let { return "http://127.0.0.1:${it.port}/" }
        store = Store.load()
        val s = MockWebServer()
        s.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = handle(request)
        }
        s.start(InetAddress.getByName("127.0.0.1"), port)
        server = s
        val step = System.getProperty("stubserver.orderStepSeconds")?.toLongOrNull() ?: 20L
        if (step > 0) ticker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "stubserver-orders").apply { isDaemon = true } }
            .apply { scheduleAtFixedRate(::stepOrders, step, step, TimeUnit.SECONDS) }
        return "http://127.0.0.1:${s.port}/"
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        ticker?.shutdownNow()
        ticker = null
        sockets.forEach { it.second.close(1001, null) }
        sockets.clear()
        server?.shutdown()
        server = null
    }

    /** The passcode last sent to a phone number (what the SMS would carry), for tests. */
    @JvmStatic
    fun lastPasscode(countryCode: String, phone: String): String? =
        synchronized(store) { store.passcodes[countryCode.filter(Char::isDigit) + phone.filter(Char::isDigit).removePrefix("0")]?.first }

    /** Moves every open order one status on and tells the customers' sockets. */
    @JvmStatic
    fun stepOrders() {
        val events = synchronized(store) { store.stepOrders() }
        for ((customer, message) in events) {
            val text = Json.write(message)
            sockets.filter { it.first == customer }.forEach { it.second.send(text) }
        }
    }

    private fun json(status: Int, body: Any?) = MockResponse().setResponseCode(status)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(Json.write(body))

    private fun handle(request: RecordedRequest): MockResponse {
        val url = request.requestUrl?.newBuilder()?.host("127.0.0.1")?.build()
            ?: return json(400, ApiError(400, "Geçersiz istek.").body())
        val path = url.pathSegments.joinToString("/", "/")
        if (path == "/" + Routes.WEBSOCKET) return socket(url.queryParameter("token"))
        val candidates = routes.filter { it.regex.matches(path) }
        val route = candidates.firstOrNull { it.method == request.method }
            ?: return if (candidates.isEmpty()) json(404, ApiError(404, "Bulunamadı.").body())
            else json(405, ApiError(405, "Bu yöntem desteklenmiyor.").body())
        val values = route.regex.matchEntire(path)!!.groupValues.drop(1)
        return try {
            @Suppress("UNCHECKED_CAST")
            val text = request.body.readUtf8()
            val body = if (request.getHeader("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded"))
                ("http://f/?$text").toHttpUrl().let { f -> f.queryParameterNames.associateWithTo(jsonOf()) { f.queryParameter(it) } }
            else (Json.parse(text) as? J) ?: jsonOf()
            val bearer = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
            val query = url.queryParameterNames.associateWith { url.queryParameter(it).orEmpty() }
            val call = Call(store, route.names.zip(values).toMap(), query, body, bearer, url)
            when (val result = synchronized(store) { route.handler(call) }) {
                NoContent -> MockResponse().setResponseCode(204)
                is MockResponse -> result
                else -> json(200, result)
            }
        } catch (e: ApiError) {
            json(e.status, e.body())
        } catch (e: Exception) {
            json(400, ApiError(400, "Geçersiz istek: ${e.message}").body())
        }
    }

    /** The order-status socket: the refresh token in the query names the customer; ping gets pong. */
    private fun socket(token: String?): MockResponse {
        val customer = synchronized(store) { store.customerForRefresh(token) }?.int("user_id")
            ?: return json(401, ApiError(401, "Oturum geçersiz.", AppExceptionCode.UNKNOWN).body())
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                sockets += customer to webSocket
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if ((Json.parse(text) as? Map<*, *>)?.get("type") == "ping") webSocket.send("{\"type\": \"pong\", \"data\": {}}")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                sockets.removeIf { it.second === webSocket }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                sockets.removeIf { it.second === webSocket }
            }
        })
    }
}

/** Runs the stand-in: port from the first argument or -Dstubserver.port, default 8080. */
object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("stubserver.port")?.toIntOrNull() ?: 8080
        println("stubserver: serving ${StubServer.start(port)} (seed ${Store.seedFile()})")
        Thread.currentThread().join()
    }
}
