// Stand-in for the app's backend (stubs/server): the cart (lines priced from the menu's product and
// option prices, discounts, delivery fee, payment type) and the orders made from it, their status
// steps and ratings.
package stubserver

import com.calteza.model.AppExceptionCode.CART_INVALID_DATA
import com.calteza.model.AppExceptionCode.CART_NOT_FOUND
import com.calteza.model.AppExceptionCode.CART_PRODUCT_OR_RESTAURANT_NOT_FOUND
import com.calteza.model.AppExceptionCode.CART_RESTAURANT_MISMATCH
import com.calteza.model.AppExceptionCode.CART_RESTAURANT_NOT_OPEN
import com.calteza.model.AppExceptionCode.CART_BANK_ICA
import java.math.BigDecimal
import java.math.RoundingMode

val ORDER_STEPS = listOf("new", "preparing", "on_delivery", "delivered")

private fun Map<String, Any?>.price(key: String) = dec(key) ?: BigDecimal.ZERO

/** Selected option details of a request against the product's options: checks the counts, gives (base, discounted) per unit. */
private fun priceOptions(options: List<J>, chosen: List<J>): Pair<BigDecimal, BigDecimal> {
    var base = BigDecimal.ZERO
    var discounted = BigDecimal.ZERO
    for (c in chosen) if (options.none { it.str("id") == c.str("id") }) invalid("Geçersiz ürün seçeneği.", CART_INVALID_DATA)
    for (option in options) {
        var count = 0
        for (d in chosen.filter { it.str("id") == option.str("id") }.flatMap { it.objs("details") }) {
            if (d.bool("is_selected") != true) continue
            val detail = option.objs("details").firstOrNull { it.str("id") == d.str("id") }
                ?: invalid("Geçersiz ürün seçeneği.", CART_INVALID_DATA)
            val n = (d.int("quantity") ?: 0).coerceAtLeast(1)
            count += n
            val sub = priceOptions(detail.objs("options"), d.objs("options"))
            base += (detail.price("price") + sub.first) * BigDecimal(n)
            discounted += ((detail.dec("discounted_price") ?: detail.price("price")) + sub.second) * BigDecimal(n)
        }
        val min = option.int("num_min") ?: 0
        val max = option.int("num_max") ?: 0
        if (count < min || (max > 0 && count > max)) {
            invalid("'${option.str("name")}' için ${if (count < min) "en az $min" else "en çok $max"} seçim yapın.", CART_INVALID_DATA)
        }
    }
    return base to discounted
}

/** The wire form of a line's options: every detail of each product option, with what the line chose. */
private fun cartOptions(options: List<J>, chosen: List<J>): List<J> = options.map { option ->
    val picked = chosen.filter { it.str("id") == option.str("id") }.flatMap { it.objs("details") }
    jsonOf(
        "id" to option["id"],
        "option" to jsonOf(
            "id" to option["id"], "name" to option["name"], "num_min" to (option["num_min"] ?: 0), "num_max" to (option["num_max"] ?: 0),
            "select_limit" to (option["select_limit"] ?: 0), "force_select_limit" to (option["force_select_limit"] ?: false),
            "select_all" to (option["select_all"] ?: false),
        ),
        "cart_product_option_detail" to option.objs("details").map { d ->
            val p = picked.firstOrNull { it.str("id") == d.str("id") && it.bool("is_selected") == true }
            jsonOf(
                "id" to d["id"], "quantity" to (p?.int("quantity") ?: 0), "price" to d["price"],
                "discounted_price" to (d["discounted_price"] ?: d["price"]),
                "option_detail" to jsonOf("id" to d["id"], "name" to d["name"]), "is_selected" to (p != null),
                "cart_options" to cartOptions(d.objs("options"), p?.objs("options").orEmpty()),
            )
        },
    )
}

class Priced(val json: J, val amount: BigDecimal, val total: BigDecimal)

/** Prices a cart (or an order's lines): sum of lines, discounts that apply, delivery fee, payment detail; the wire "price" includes the delivery fee, "total_price" is it less the discounts. */
fun Call.priceCart(cart: Map<String, Any?>, customerId: Int?): Priced {
    val restaurant = store.restaurant(cart.int("restaurant")) ?: notFound("Restoran")
    var amount = BigDecimal.ZERO
    val lines = cart.objs("lines").map { line ->
        val product = (store.product(line.str("product")) ?: notFound("Ürün")).second
        val addons = priceOptions(product.objs("options"), line.objs("options"))
        val discounted = product.dec("discounted_price") ?: product.price("price")
        val qty = line.int("quantity")!!
        amount += (discounted + addons.second) * BigDecimal(qty)
        jsonOf(
            "id" to line["id"],
            "product" to jsonOf("id" to product["id"], "name" to product["name"], "description" to product["description"],
                "price" to product["price"], "discounted_price" to money(discounted), "picture" to product["picture"]),
            "quantity" to qty,
            "cart_product_option" to cartOptions(product.objs("options"), line.objs("options")),
            "price" to product["price"], "discounted_product_price" to money(discounted),
            "option_detail_price" to money(addons.first), "option_detail_discounted_price" to money(addons.second),
        )
    }
    val applied = cart.objs("discounts").mapNotNull { it.str("discount_type") } + "order_discount"
    val discounts = discountsOf(restaurant, customerId)
        .filter { it.str("discount_type") in applied && amount >= it.price("discount_min_price") }
        .map { d ->
            val value = (d.int("percentage")?.let { amount * BigDecimal(it) / BigDecimal(100) } ?: d.price("price"))
                .let { v -> restaurant.dec("cashback_max_amount")?.takeIf { d.str("discount_type") == "cashback" }?.min(v) ?: v }
            LinkedHashMap(d).also { it["price"] = money(value.setScale(2, RoundingMode.HALF_UP)) }
        }
    val threshold = restaurant.int("free_delivery_threshold")
    val delivery = if (cart.bool("takeaway") == true || (threshold != null && amount >= BigDecimal(threshold))) BigDecimal.ZERO
    else restaurant.price("delivery_fee")
    val total = (amount - discounts.fold(BigDecimal.ZERO) { s, d -> s + d.price("price") } + delivery).max(BigDecimal.ZERO)
    val payment = cart.obj("payment")?.let { p ->
        jsonOf("payment_type" to store.paymentType(p.int("payment_type")), "bank_ica" to p["bank_ica"], "card_bin" to p["card_bin"])
    }
    val json = jsonOf(
        "id" to cart["id"], "price" to money(amount + delivery), "total_price" to money(total), "delivery_price" to money(delivery),
        "restaurant" to restaurant["id"], "cart_product" to lines, "cart_discount" to discounts, "cart_payment_detail" to payment,
        "warning" to when (restaurant.str("state_working")) {
            "closed" -> "Restoran şu anda kapalı, sipariş alamıyor."
            "busy" -> "Restoran şu anda yoğun, siparişin gecikebilir."
            else -> null
        },
    )
    return Priced(json, amount, total)
}

private fun Call.cartCustomerId() = if (owner() == "guest") null else customer?.int("user_id")

fun Call.cartJson(): Any = store.carts[owner()]?.let { priceCart(it, cartCustomerId()).json } ?: NoContent

fun Call.currentCart(): J = store.carts[owner()] ?: invalid("Sepet bulunamadı.", CART_NOT_FOUND)

/** A line from a CartAddRequest {id, quantity, options}, checked against the menu. */
private fun Call.lineFrom(request: Map<String, Any?>): Pair<Int, J> {
    val (restaurant, product) = store.product(request.str("id"))
        ?: invalid("Ürün veya restoran bulunamadı.", CART_PRODUCT_OR_RESTAURANT_NOT_FOUND)
    if (restaurant.str("state_working") == "closed") invalid("Restoran şu anda kapalı.", CART_RESTAURANT_NOT_OPEN)
    val qty = request.int("quantity") ?: 1
    if (qty < 1) invalid("Geçersiz adet.", CART_INVALID_DATA)
    priceOptions(product.objs("options"), request.objs("options"))
    return restaurant.int("id")!! to jsonOf("product" to product["id"], "quantity" to qty, "options" to request.objs("options"))
}

/** POST cart/add: the product joins the cart (one restaurant per cart; the same choice adds up). */
fun Call.addToCart(): Any {
    val (rid, line) = lineFrom(body)
    val cart = store.carts.getOrPut(owner()) { jsonOf("id" to store.nextId(), "restaurant" to rid, "lines" to ArrayList<J>()) }
    if (cart.int("restaurant") != rid) {
        if (cart.objs("lines").isNotEmpty()) invalid("Sepetinizde başka bir restoranın ürünleri var.", CART_RESTAURANT_MISMATCH)
        cart["restaurant"] = rid
    }
    val lines = cart.objs("lines")
    val same = lines.firstOrNull { it["product"] == line["product"] && it["options"] == line["options"] }
    if (same != null) same["quantity"] = same.int("quantity")!! + line.int("quantity")!!
    else lines += line.also { it["id"] = "cp-" + store.nextId() }
    cart["lines"] = lines
    return cartJson()
}

/** POST cart/update {cart_product_id, action: increase | decrease, product}: a line's count or choice. */
fun Call.updateCart(): Any {
    val cart = currentCart()
    val lines = cart.objs("lines")
    val line = lines.firstOrNull { it.str("id") == body.str("cart_product_id") }
        ?: invalid("Sepette böyle bir ürün yok.", CART_PRODUCT_OR_RESTAURANT_NOT_FOUND)
    body.obj("product")?.let { request ->
        val (rid, replaced) = lineFrom(request)
        if (rid != cart.int("restaurant")) invalid("Sepetinizde başka bir restoranın ürünleri var.", CART_RESTAURANT_MISMATCH)
        line["options"] = replaced["options"]
        line["quantity"] = replaced["quantity"]
    }
    when (body.str("action")) {
        "increase" -> line["quantity"] = line.int("quantity")!! + 1
        "decrease" -> line["quantity"] = line.int("quantity")!! - 1
        null -> {}
        else -> invalid("Geçersiz işlem.", CART_INVALID_DATA)
    }
    if (line.int("quantity")!! <= 0) lines.remove(line)
    if (lines.isEmpty()) store.carts.remove(owner())
    return cartJson()
}

fun Call.clearCart(): Any {
    store.carts.remove(owner())
    return NoContent
}

/** POST cart/discount {discount_type}: only a discount the restaurant offers the caller, above its minimum. */
fun Call.addDiscount(): Any {
    val cart = currentCart()
    val type = body.str("discount_type")
    val offer = discountsOf(store.restaurant(cart.int("restaurant"))!!, cartCustomerId()).firstOrNull { it.str("discount_type") == type }
        ?: invalid("Bu indirim kullanılamaz.")
    val amount = priceCart(cart, cartCustomerId()).amount
    offer.dec("discount_min_price")?.let { if (amount < it) invalid("Bu indirim için sepet en az ${money(it)} TL olmalı.", CART_INVALID_DATA) }
    val discounts = cart.objs("discounts").filter { it.str("discount_type") != type }.toMutableList()
    discounts += jsonOf("discount_type" to type)
    cart["discounts"] = discounts
    return cartJson()
}

fun Call.removeDiscount(): Any {
    val cart = currentCart()
    cart["discounts"] = cart.objs("discounts").filter { it.str("discount_type") != body.str("discount_type") }
    return cartJson()
}

/** POST cart/payment {payment_type, bank_ica, card_bin}: one of the restaurant's payment types. */
fun Call.updatePayment(): Any {
    val cart = currentCart()
    val type = store.paymentType(body.int("payment_type"))?.takeIf { it.int("id") in store.restaurant(cart.int("restaurant"))!!.ids("payment_types") }
        ?: invalid("Bu ödeme yöntemi bu restoranda kullanılamaz.")
    if (type.bool("online") == true && body.str("bank_ica").isNullOrBlank()) invalid("Kart bankası belirlenemedi.", CART_BANK_ICA)
    cart["payment"] = jsonOf("payment_type" to type["id"], "bank_ica" to body["bank_ica"], "card_bin" to body["card_bin"])
    return cartJson()
}

/** POST cart/reorder {order_id}: a new cart with that order's lines. */
fun Call.reorder(): Any {
    val order = ownOrder(body.int("order_id"))
    store.carts[owner()] = jsonOf("id" to store.nextId(), "restaurant" to order["restaurant"],
        "lines" to order.objs("lines").mapTo(ArrayList()) { jsonOf("id" to "cp-" + store.nextId(), "product" to it["product"],
            "quantity" to it["quantity"], "options" to it["options"]) })
    return cartJson()
}

private fun Call.ownOrder(id: Int?): J {
    val c = auth()
    return store.orders.firstOrNull { it.int("id") == id && it.int("customer") == c.int("user_id") } ?: notFound("Sipariş")
}

/** POST orders: the cart becomes an order at the customer's current address (or for takeaway). */
fun Call.placeOrder(): J {
    val c = auth()
    val cart = currentCart()
    val restaurant = store.restaurant(cart.int("restaurant"))!!
    if (restaurant.str("state_working") == "closed") invalid("Restoran şu anda sipariş almıyor.", CART_RESTAURANT_NOT_OPEN)
    val takeaway = body.bool("takeaway") == true
    if (takeaway && restaurant.bool("allow_takeaway") != true) invalid("Bu restoran gel-al siparişi almıyor.")
    val address = if (takeaway) null else c.objs("addresses").firstOrNull { it.str("id") == c.str("current_address") }
        ?: invalid("Teslimat adresi seçin.")
    if (address != null && !delivers(restaurant, address.double("latitude")!! to address.double("longitude")!!)) {
        invalid("Restoran bu adrese teslimat yapmıyor.")
    }
    val payType = body.obj("payment_type")?.int("id") ?: cart.obj("payment")?.int("payment_type") ?: invalid("Ödeme yöntemi seçin.")
    if (payType !in restaurant.ids("payment_types")) invalid("Bu ödeme yöntemi bu restoranda kullanılamaz.")
    val priced = priceCart(cart + ("takeaway" to takeaway), c.int("user_id"))
    restaurant.int("min_basket_price")?.let { if (priceCart(cart, c.int("user_id")).total < BigDecimal(it)) invalid("En az $it TL'lik sipariş verebilirsiniz.", CART_INVALID_DATA) }
    if (store.paymentType(payType)?.bool("online") == true && !takePayment(body.str("token"), body.str("order_id"), c.int("user_id"))) {
        invalid("Kart ödemesi doğrulanamadı.")
    }
    val now = System.currentTimeMillis()
    val minutes = restaurant.str("average_delivery_time")?.filter(Char::isDigit)?.take(2)?.toLongOrNull() ?: 30
    val order = jsonOf(
        "id" to store.nextId(), "customer" to c["user_id"], "restaurant" to restaurant["id"], "lines" to cart.objs("lines"),
        "discounts" to cart.objs("discounts"), "amount" to money(priced.total), "base_amount" to money(priced.amount),
        "created_at" to Store.date(now), "arrival_time" to Store.date(now + minutes * 60_000), "status" to "new",
        "rate_state" to "unavailable", "address" to address, "payment_type" to payType, "notes" to body["notes"],
        "ringbell" to body["ringbell"], "plastics" to body["plastics"], "contactless" to body["contactless"], "takeaway" to takeaway,
    )
    store.orders += order
    store.carts.remove(owner())
    return jsonOf("order_id" to order["id"])
}

/** The wire form of an order: the restaurant, the lines as products with their chosen options, amounts, status. */
fun Call.orderJson(o: J): J {
    val restaurant = store.restaurant(o.int("restaurant"))!!
    val priced = priceCart(o, o.int("customer")).json
    val products = priced.objs("cart_product").map { line ->
        val product = line.obj("product")!!
        jsonOf("id" to product["id"], "name" to product["name"], "description" to product["description"],
            "price" to money(line.dec("discounted_product_price")!! + line.dec("option_detail_discounted_price")!!),
            "discounted_price" to money(line.dec("discounted_product_price")!! + line.dec("option_detail_discounted_price")!!),
            "quantity" to line["quantity"],
            "options" to line.objs("cart_product_option").map { opt ->
                jsonOf("id" to opt["id"], "name" to opt.obj("option")!!["name"],
                    "details" to opt.objs("cart_product_option_detail").filter { it["is_selected"] == true }
                        .map { jsonOf("id" to it["id"], "name" to it.obj("option_detail")!!["name"], "price" to it["price"],
                            "is_selected" to true, "quantity" to it["quantity"]) })
            }.filter { it.objs("details").isNotEmpty() })
    }
    return jsonOf(
        "id" to o["id"], "restaurant" to restaurantJson(restaurant, false, null), "products" to products,
        "amount" to (o["amount"] ?: priced["total_price"]), "base_amount" to (o["base_amount"] ?: priced["price"]),
        "created_at" to o["created_at"], "status" to o["status"], "rate_state" to o["rate_state"], "arrival_time" to o["arrival_time"],
        "enduser_address" to o.obj("address")?.let { addressJson(it) }, "payment_type" to store.paymentType(o.int("payment_type")),
        "notes" to o["notes"], "ringbell" to o["ringbell"], "plastics" to o["plastics"], "contactless" to o["contactless"],
        "rating" to o["rating"],
    )
}

/** GET orders {active, page, page_size}: the customer's orders, newest first; active=1 only the ones not yet delivered. */
fun Call.listOrders(): J {
    val id = auth().int("user_id")
    val active = query["active"]?.let { it == "1" || it == "true" }
    val list = store.orders.filter { it.int("customer") == id }
        .filter { active != true || it.str("status") != "delivered" }
        .sortedByDescending { it.str("created_at") }
    return page(list.map { orderJson(it) }, 20)
}

fun Call.orderById(): J = orderJson(ownOrder(pathInt("id")))

/** POST orders/rate: a delivered order not yet rated (available or skipped) is rated once (or skipped); the rating becomes a restaurant review. */
fun Call.rateOrder(): J {
    val c = auth()
    val order = ownOrder(body.int("order_id"))
    if (order.str("status") != "delivered" || order.str("rate_state") !in setOf("available", "skipped")) invalid("Bu sipariş değerlendirilemez.")
    if (body.bool("didnot_rate") == true) {
        order["rate_state"] = "skipped"
        return jsonOf()
    }
    val scores = listOf("flavor", "serving", "speed").associateWith { body.int(it) ?: 0 }
    if (scores.values.any { it !in 1..10 }) invalid("Puanlar 1 ile 10 arasında olmalı.")
    order["rating"] = jsonOf("comment" to body["comment"]) + scores
    order["rate_state"] = "rated"
    val restaurant = store.restaurant(order.int("restaurant"))!!
    restaurant["reviews"] = restaurant.objs("reviews") + (jsonOf("id" to store.nextId(),
        "enduser_name" to (c.str("full_name") ?: "Müşteri"), "comment" to body["comment"],
        "created_at" to Store.date(System.currentTimeMillis())) + scores)
    return jsonOf()
}

/** Moves every order that is not delivered one status on; gives (customer, socket message) for each change. */
fun Store.stepOrders(): List<Pair<Int, J>> = orders.filter { it.str("status") != "delivered" }.flatMap { o ->
    val next = ORDER_STEPS[(ORDER_STEPS.indexOf(o.str("status")) + 1).coerceAtMost(ORDER_STEPS.size - 1)]
    o["status"] = next
    if (next == "delivered") o["rate_state"] = "available"
    val customer = o.int("customer")!!
    val events = mutableListOf(customer to jsonOf("type" to "order_update", "data" to jsonOf("status" to next, "order_id" to o["id"])))
    val r = restaurant(o.int("restaurant"))!!
    val a = o.obj("address")
    if (next == "on_delivery" && a != null) events += customer to jsonOf("type" to "order_tracking", "data" to jsonOf(
        "latitude" to (r.double("latitude")!! + a.double("latitude")!!) / 2,
        "longitude" to (r.double("longitude")!! + a.double("longitude")!!) / 2, "order_id" to o["id"]))
    events
}
