// Stand-in for the app's backend (stubs/server): the in-memory state over the seed data
// (stubs/server/seed.json), tokens, request context and the {"detail", "code"} error.
package stubserver

import com.calteza.model.AppExceptionCode
import com.squareup.moshi.Json as WireName
import okhttp3.HttpUrl
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** An answer with the error body {"detail": ..., "code": ...}; code is an AppExceptionCode's wire name. */
class ApiError(val status: Int, val detail: String, val code: AppExceptionCode = AppExceptionCode.INVALID_DATA) :
    RuntimeException(detail) {
    fun body(): J = jsonOf("detail" to detail, "code" to wireCode(code))

    companion object {
        fun wireCode(code: AppExceptionCode): String =
            AppExceptionCode::class.java.getField(code.name).getAnnotation(WireName::class.java)?.name ?: ""
    }
}

fun invalid(detail: String, code: AppExceptionCode = AppExceptionCode.INVALID_DATA): Nothing = throw ApiError(400, detail, code)

fun notFound(what: String): Nothing = throw ApiError(404, "$what bulunamadı.", AppExceptionCode.INVALID_DATA)

/** Marks an answer without a body (204), e.g. no cart. */
object NoContent

/** One request: its path parameters, query, JSON body and bearer token. */
class Call(
    val store: Store,
    val path: Map<String, String>,
    val query: Map<String, String>,
    val body: J,
    private val bearer: String?,
    val url: HttpUrl,
) {
    /** The signed-in customer, or null for a guest or a token that is not valid. */
    val customer: J? by lazy { store.customerForAccess(bearer) }

    /** The customer; 401 when the token is missing or no longer valid. */
    fun auth(): J = customer
        ?: throw ApiError(401, if (bearer == null) "Kimlik bilgileri verilmedi." else "Oturum geçersiz veya süresi dolmuş.", AppExceptionCode.UNKNOWN)

    /** Whose cart: the customer's when a token is sent (it must be valid), else the guest's. */
    fun owner(): String = if (bearer == null) "guest" else "c" + auth().int("user_id")

    fun pathInt(name: String): Int = path[name]?.toIntOrNull() ?: notFound(name)
}

class Store(seed: Map<String, Any?>) {
    val settings: J = seed.obj("settings") ?: jsonOf()
    val paymentTypes = seed.objs("payment_types")
    val cities = seed.objs("cities")
    val towns = seed.objs("towns")
    val neighborhoods = seed.objs("neighborhoods")
    val places = seed.objs("places")
    val banners = seed.objs("banners")
    val help: J = seed.obj("help") ?: jsonOf()
    val restaurants = seed.objs("restaurants")
    val customers = seed.objs("customers")
    val orders = seed.objs("orders")
    val devices = ArrayList<J>()
    val carts = HashMap<String, J>()
    val wallet = Wallet(seed.objs("wallets"))

    /** Pending one-time passcodes by "country code + phone": the code and when it was sent. */
    val passcodes = HashMap<String, Pair<String, Long>>()
    private val accessTokens = HashMap<String, Pair<Int, Long>>()
    private val refreshTokens = HashMap<String, Int>()
    private var lastId = 1000
    private val accessTtlMillis = (System.getProperty("stubserver.accessTtlSeconds")?.toLongOrNull() ?: 3600L) * 1000
    val passcodeTtlMillis = (System.getProperty("stubserver.passcodeTtlSeconds")?.toLongOrNull() ?: 180L) * 1000

    init {
        customers.forEach { c -> c.str("refresh_token")?.let { refreshTokens[it] = c.int("user_id")!! } }
    }

    fun nextId() = ++lastId

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    fun issueTokens(customerId: Int): J {
        val refresh = newToken()
        refreshTokens[refresh] = customerId
        return jsonOf("refresh" to refresh, "access" to newAccess(customerId))
    }

    private fun newAccess(customerId: Int) = newToken().also {
        accessTokens[it] = customerId to System.currentTimeMillis() + accessTtlMillis
    }

    /** A new access token for a refresh token, or null when the refresh token is not known. */
    fun refreshAccess(refresh: String?): String? = refreshTokens[refresh]?.takeIf { customer(it) != null }?.let(::newAccess)

    fun customerForAccess(token: String?): J? = accessTokens[token]
        ?.takeIf { it.second > System.currentTimeMillis() }?.let { customer(it.first) }

    fun customerForRefresh(token: String?): J? = refreshTokens[token]?.let(::customer)

    fun revoke(customerId: Int) {
        accessTokens.values.removeIf { it.first == customerId }
        refreshTokens.values.removeIf { it == customerId }
    }

    fun customer(id: Int?): J? = customers.firstOrNull { it.int("user_id") == id }

    fun paymentType(id: Int?): J? = paymentTypes.firstOrNull { it.int("id") == id }
    fun city(id: Int?): J? = cities.firstOrNull { it.int("id") == id }
    fun town(id: Int?): J? = towns.firstOrNull { it.int("id") == id }
    fun neighborhood(id: Int?): J? = neighborhoods.firstOrNull { it.int("id") == id }
    fun restaurant(id: Int?): J? = restaurants.firstOrNull { it.int("id") == id }

    /** A menu product by id, with its restaurant. */
    fun product(id: String?): Pair<J, J>? {
        for (r in restaurants) for (h in r.objs("menu")) for (p in h.objs("products")) if (p.str("id") == id) return r to p
        return null
    }

    fun hasOrders(customerId: Int?) = customerId != null && orders.any { it.int("customer") == customerId }

    /** The point a request names: a saved address (address_id), latitude+longitude, or a neighbourhood. */
    fun location(call: Call): Pair<Double, Double>? {
        call.query["address_id"]?.let { id ->
            val a = call.customer?.objs("addresses")?.firstOrNull { it.str("id") == id } ?: return null
            return a.double("latitude")!! to a.double("longitude")!!
        }
        val lat = call.query["latitude"]?.toDoubleOrNull()
        val lng = call.query["longitude"]?.toDoubleOrNull()
        if (lat != null && lng != null) return lat to lng
        return neighborhood(call.query["neighborhood_id"]?.toIntOrNull())?.let { it.double("lat")!! to it.double("lng")!! }
    }

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val turkish: Locale = Locale.forLanguageTag("tr")

        fun date(millis: Long): String = synchronized(dateFormat) { dateFormat.format(Date(millis)) }

        /** Kilometres between two points (haversine). */
        fun distanceKm(a: Pair<Double, Double>, b: Pair<Double, Double>): Double {
            val dLat = Math.toRadians(b.first - a.first)
            val dLng = Math.toRadians(b.second - a.second)
            val h = sin(dLat / 2).pow(2) + cos(Math.toRadians(a.first)) * cos(Math.toRadians(b.first)) * sin(dLng / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(h))
        }

        fun matches(text: String?, search: String) =
            text != null && text.lowercase(turkish).contains(search.lowercase(turkish))

        /** The seed file: the stubserver.seed property, else stubs/server/seed.json above the working directory. */
        fun seedFile(): File {
            System.getProperty("stubserver.seed")?.let { return File(it) }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val f = File(dir, "stubs/server/seed.json")
                if (f.isFile) return f
                dir = dir.parentFile
            }
            error("stubs/server/seed.json not found; set -Dstubserver.seed")
        }

        @Suppress("UNCHECKED_CAST")
        fun load(file: File = seedFile()) = Store(Json.parse(file.readText()) as Map<String, Any?>)
    }
}
