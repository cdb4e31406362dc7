// Stand-in for the app's backend (stubs/server): restaurants, menus, products, reviews, banners,
// places and the lists that page. Everything is read from the seed and the live state.
package stubserver

import okhttp3.HttpUrl
import java.math.BigDecimal
import java.math.RoundingMode

private val restaurantInternal = setOf("menu", "reviews", "delivery_fee", "delivery_radius_km", "payment_types", "discounts")

/** One page of items: {count, next, results}, next being the URL of the following page. */
fun Call.page(items: List<Any?>, defaultSize: Int): J {
    val page = (query["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
    val size = (query["page_size"]?.toIntOrNull() ?: defaultSize).coerceAtLeast(1)
    val from = ((page - 1) * size).coerceAtMost(items.size)
    val to = (from + size).coerceAtMost(items.size)
    val next: HttpUrl? = if (to < items.size) url.newBuilder().setQueryParameter("page", (page + 1).toString()).build() else null
    return jsonOf("count" to items.size, "next" to next?.toString(), "results" to items.subList(from, to))
}

/** A restaurant's discounts that the caller can get (a first-order discount only before the first order). */
fun Call.discountsOf(restaurant: Map<String, Any?>, customerId: Int?): List<J> =
    restaurant.objs("discounts").filter { it.str("discount_type") != "first_order_discount" || !store.hasOrders(customerId) }

fun ratingsOf(reviews: List<J>): J {
    fun avg(key: String) = if (reviews.isEmpty()) null
    else BigDecimal(reviews.sumOf { it.int(key) ?: 0 }).divide(BigDecimal(reviews.size), 1, RoundingMode.HALF_UP).toDouble()
    return jsonOf(
        "flavor_rating" to avg("flavor"), "serving_rating" to avg("serving"), "speed_rating" to avg("speed"),
        "rating_count" to reviews.size, "comment_count" to reviews.count { !it.str("comment").isNullOrBlank() },
    )
}

/** The wire form of a product: brief in menus, with its options on its own page. */
fun productJson(product: Map<String, Any?>, withOptions: Boolean): J {
    val json = LinkedHashMap(product)
    json.putIfAbsent("discounted_price", product["price"])
    json["option_count"] = product.objs("options").size
    if (withOptions) json["options"] = product.objs("options").map(::optionJson) else json.remove("options")
    return json
}

fun optionJson(option: Map<String, Any?>): J = LinkedHashMap(option).also { o ->
    o["details"] = option.objs("details").map { d ->
        LinkedHashMap(d).also {
            it.putIfAbsent("discounted_price", d["price"])
            it.putIfAbsent("is_selected", false)
            it.putIfAbsent("quantity", 0)
            if (d["options"] != null) it["options"] = d.objs("options").map(::optionJson)
        }
    }
}

/** The wire form of a restaurant for the caller: distance (metres) to the request's location, favourite flag, ratings. */
fun Call.restaurantJson(r: Map<String, Any?>, withMenu: Boolean, at: Pair<Double, Double>? = store.location(this)): J {
    val json = LinkedHashMap(r.filterKeys { it !in restaurantInternal })
    json["payment_type"] = (r["payment_types"] as? List<*>).orEmpty().mapNotNull { store.paymentType(it.asInt()) }
    json["discounts"] = discountsOf(r, customer?.int("user_id"))
    json["ratings"] = ratingsOf(r.objs("reviews"))
    at?.let { json["distance"] = Store.distanceKm(it, r.double("latitude")!! to r.double("longitude")!!) * 1000 }
    customer?.let { c -> json["favorite"] = r.int("id") in c.ids("favorites") }
    if (withMenu) {
        json["productheaders"] = r.objs("menu").map { h ->
            LinkedHashMap(h).also { it["products"] = h.objs("products").map { p -> productJson(p, false) } }
        }
    }
    return json
}

fun Map<String, Any?>.ids(key: String): List<Int> = (this[key] as? List<*>).orEmpty().mapNotNull { it.asInt() }

fun Call.delivers(r: Map<String, Any?>, at: Pair<Double, Double>) =
    Store.distanceKm(at, r.double("latitude")!! to r.double("longitude")!!) <= (r.double("delivery_radius_km") ?: 5.0)

/** GET restaurants: search, filters, favourites or rejected ones; near the location when one is given. */
fun Call.listRestaurants(): J {
    val at = store.location(this)
    val favorite = query["favorite"] == "true"
    val rejected = query["rejected"] == "true"
    val c = if (favorite || rejected) auth() else customer
    val search = query["search"]?.trim().orEmpty()
    val payTypes = query["payment_types"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
    var list = store.restaurants.asSequence()
    list = when {
        favorite -> list.filter { it.int("id") in c!!.ids("favorites") }
        rejected -> list.filter { it.int("id") in c!!.ids("rejected") }
        else -> list.filter { c == null || it.int("id") !in c.ids("rejected") }.filter { at == null || delivers(it, at) }
    }
    if (search.isNotEmpty()) list = list.filter { r ->
        Store.matches(r.str("name"), search) || r.objs("menu").any { h -> h.objs("products").any { Store.matches(it.str("name"), search) } }
    }
    when (query["open"]) {
        "true" -> list = list.filter { it.str("state_working") == "open" }
        "false" -> list = list.filter { it.str("state_working") != "open" }
    }
    if (payTypes.isNotEmpty()) list = list.filter { r -> r.ids("payment_types").any { it in payTypes } }
    val sorted = if (at == null) list.toList() else list.sortedBy { Store.distanceKm(at, it.double("latitude")!! to it.double("longitude")!!) }.toList()
    return page(sorted.map { r ->
        restaurantJson(r, false, at).also { json ->
            // A search names the menu products that match it under their restaurant.
            if (search.isNotEmpty()) json["products"] = r.objs("menu").flatMap { it.objs("products") }
                .filter { Store.matches(it.str("name"), search) }.map { productJson(it, false) }
        }
    }, RESTAURANT_PAGE_SIZE)
}

/** Restaurants come in pages of four. */
const val RESTAURANT_PAGE_SIZE = 4

/** GET banners: the banners of the restaurants that deliver to the request's location (all without one). */
fun Call.banners(): List<J> {
    val at = store.location(this) ?: return store.banners
    return store.banners.filter { b -> store.restaurant(b.int("restaurant"))?.let { delivers(it, at) } ?: true }
}

fun Call.restaurantById(): J = restaurantJson(store.restaurant(pathInt("id")) ?: notFound("Restoran"), true)

fun Call.restaurantProducts(): List<J> = (store.restaurant(pathInt("id")) ?: notFound("Restoran"))
    .objs("menu").flatMap { it.objs("products") }.map { productJson(it, false) }

fun Call.reviews(): J {
    val r = store.restaurant(pathInt("id")) ?: notFound("Restoran")
    return page(r.objs("reviews").sortedByDescending { it.str("created_at") }, 20)
}

fun Call.productById(): J = productJson((store.product(path["id"]) ?: notFound("Ürün")).second, true)

/** POST restaurants/favorite {restaurant, action: add | remove | reject}. */
fun Call.favorite(): J {
    val c = auth()
    val id = body.int("restaurant")?.takeIf { store.restaurant(it) != null } ?: notFound("Restoran")
    val favorites = c.ids("favorites").toMutableList().apply { remove(id) }
    val rejected = c.ids("rejected").toMutableList().apply { remove(id) }
    when (body.str("action")) {
        "add" -> favorites += id
        "reject" -> rejected += id
        "remove" -> {}
        else -> invalid("Geçersiz işlem.")
    }
    c["favorites"] = favorites
    c["rejected"] = rejected
    return jsonOf()
}

/** POST maps/autocomplete {input, sessiontoken}: places whose description holds the input (none: 404). */
fun Call.autoComplete(): List<J> {
    val input = body.str("input")?.trim().orEmpty()
    if (input.isEmpty()) return emptyList()
    return store.places.filter { Store.matches(it.str("description"), input) }.take(5)
        .map { jsonOf("description" to it.str("description"), "place_id" to it.str("place_id")) }
        .ifEmpty { notFound("Aradığın adres") }
}

fun Call.placeDetails(): J {
    val p = store.places.firstOrNull { it.str("place_id") == body.str("place_id") } ?: notFound("Yer")
    return jsonOf("lat" to p["lat"], "lng" to p["lng"])
}

/** POST maps/geocode {lat, lng}: the nearest neighbourhood with its town and city, and the nearest street. */
fun Call.geocode(): J {
    val at = (body.double("lat") ?: invalid("Konum eksik.")) to (body.double("lng") ?: invalid("Konum eksik."))
    val n = store.neighborhoods.minByOrNull { Store.distanceKm(at, it.double("lat")!! to it.double("lng")!!) } ?: notFound("Mahalle")
    val town = store.town(n.int("town"))!!
    val city = store.city(town.int("city"))!!
    val place = store.places.filter { it.int("neighborhood") == n.int("id") }
        .minByOrNull { Store.distanceKm(at, it.double("lat")!! to it.double("lng")!!) }
    return jsonOf(
        "street_number" to place?.str("street_number"),
        "address" to (place?.str("street") ?: (n.str("name") + " Mahallesi")),
        "city" to jsonOf("id" to city["id"], "name" to city["name"]),
        "town" to jsonOf("id" to town["id"], "name" to town["name"]),
        "neighborhood" to neighborhoodJson(n),
    )
}

fun Call.neighborhoodJson(n: Map<String, Any?>): J =
    jsonOf("id" to n["id"], "name" to n["name"], "townname" to store.town(n.int("town"))?.str("name"))

fun Call.helpTopic(): J = jsonOf("text" to (store.help.str(path["topic"] ?: "") ?: notFound("Konu")))

/** GET settings: the seed's settings; the welcome video's path becomes a URL on this server. */
fun Call.settings(): J = LinkedHashMap(store.settings).also { s -> s.str("video")?.let { s["video"] = url.resolve("/$it").toString() } }
