// Stand-in for the app's backend (stubs/server): sign-up by SMS passcode, tokens, the customer,
// saved addresses, cities/towns/neighbourhoods, devices, order notes and the card-wallet token.
package stubserver

import com.calteza.model.AppExceptionCode
import kotlin.random.Random

fun Call.addressJson(a: Map<String, Any?>): J = LinkedHashMap(a).also { json ->
    store.city(a.int("city"))?.let { json["city"] = jsonOf("id" to it["id"], "name" to it["name"]) }
    store.town(a.int("town"))?.let { json["town"] = jsonOf("id" to it["id"], "name" to it["name"]) }
    store.neighborhood(a.int("neighborhood"))?.let { json["neighborhood"] = neighborhoodJson(it) }
}

fun Call.customerJson(c: Map<String, Any?>): J = jsonOf(
    "user_id" to c["user_id"], "country_code" to c["country_code"], "phone" to c["phone"], "full_name" to c["full_name"],
    "email" to c["email"], "device_id" to c["device_id"], "device_platform" to c["device_platform"],
    "is_marketing_allowed" to (c["is_marketing_allowed"] ?: false),
    "current_address" to c.objs("addresses").firstOrNull { it.str("id") == c.str("current_address") }?.let { addressJson(it) },
    "masterpass_card_id" to c["masterpass_card_id"], "masterpass_user_id" to c["masterpass_user_id"],
)

/** Country code and phone number as digits (a national 0 dropped); 400 when they are not a number. */
private fun phoneOf(body: Map<String, Any?>): Pair<String, String> {
    val cc = body.str("country_code")?.filter(Char::isDigit).orEmpty()
    val phone = body.str("phone")?.filter(Char::isDigit)?.removePrefix("0").orEmpty()
    if (cc.isEmpty() || phone.length < 10) invalid("Geçerli bir telefon numarası girin.")
    return cc to phone
}

/** POST auth/register {country_code, phone, g_recaptcha_response}: sends (here: logs) a 6-digit passcode. */
fun Call.register(): J {
    val key = phoneOf(body).let { it.first + it.second }
    if (body.str("g_recaptcha_response").isNullOrBlank()) invalid("Doğrulama başarısız.", AppExceptionCode.RECAPTCHA_RISK_SCORE_IS_LOW)
    val code = System.getProperty("stubserver.passcode") ?: "%06d".format(Random.nextInt(1000000))
    store.passcodes[key] = code to System.currentTimeMillis()
    println("stubserver: SMS to +$key: passcode $code")
    return jsonOf()
}

/**
 * POST auth/verify {country_code, phone, passcode}: signs in (a new phone number becomes a customer)
 * and issues tokens.
 */
fun Call.verify(): J {
    val (cc, phone) = phoneOf(body)
    val key = cc + phone
    val (code, sent) = store.passcodes[key] ?: invalid("Doğrulama kodu hatalı.", AppExceptionCode.VERIFY_PASS_CODE_INVALID_PASS_CODE)
    if (System.currentTimeMillis() - sent > store.passcodeTtlMillis) {
        store.passcodes.remove(key)
        invalid("Doğrulama kodunun süresi doldu.", AppExceptionCode.VERIFY_PASS_CODE_PASS_CODE_EXPIRED)
    }
    if (body.str("passcode")?.trim() != code) invalid("Doğrulama kodu hatalı.", AppExceptionCode.VERIFY_PASS_CODE_INVALID_PASS_CODE)
    store.passcodes.remove(key)
    val customer = store.customers.firstOrNull { it.str("country_code") == cc && it.str("phone") == phone }
        ?: jsonOf("user_id" to store.nextId(), "country_code" to cc, "phone" to phone, "is_marketing_allowed" to false,
            "addresses" to ArrayList<J>(), "favorites" to ArrayList<Int>(), "rejected" to ArrayList<Int>(),
            "order_notes" to ArrayList<J>()).also { store.customers += it }
    val id = customer.int("user_id")!!
    // A cart filled before signing in stays with the customer, unless they already have one.
    store.carts.remove("guest")?.let { store.carts.putIfAbsent("c$id", it) }
    return store.issueTokens(id)
}

/** POST auth/refresh {refresh}: a new access token. */
fun Call.refresh(): J = jsonOf("access" to (store.refreshAccess(body.str("refresh"))
    ?: throw ApiError(401, "Oturum geçersiz, lütfen tekrar giriş yapın.", AppExceptionCode.UNKNOWN)))

fun Call.getCustomer(): J = customerJson(auth())

/** PATCH customer {full_name, email, is_marketing_allowed, masterpass_card_id}: only the fields sent change. */
fun Call.updateCustomer(): J {
    val c = auth()
    body.str("email")?.let { if (it.isNotBlank() && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it)) invalid("Geçerli bir e-posta adresi girin.") }
    for (key in listOf("full_name", "email", "is_marketing_allowed", "masterpass_card_id")) if (body.containsKey(key)) c[key] = body[key]
    return customerJson(c)
}

/** DELETE customer: the account, its tokens, cart and orders are gone. */
fun Call.deleteCustomer(): J {
    val c = auth()
    val id = c.int("user_id")!!
    store.revoke(id)
    store.carts.remove("c$id")
    store.orders.removeIf { it.int("customer") == id }
    store.customers.remove(c)
    return jsonOf()
}

fun Call.addresses(): List<J> = auth().objs("addresses").map { addressJson(it) }

/** POST addresses: a new saved address in a known city/town/neighbourhood; it becomes the current one. */
fun Call.addAddress(): J {
    val c = auth()
    val city = store.city(body.int("city")) ?: invalid("Şehir seçin.")
    val town = store.town(body.int("town"))?.takeIf { it.int("city") == city.int("id") } ?: invalid("İlçe seçin.")
    val n = store.neighborhood(body.int("neighborhood"))?.takeIf { it.int("town") == town.int("id") } ?: invalid("Mahalle seçin.")
    if (body.str("address").isNullOrBlank()) invalid("Adres girin.")
    val type = body.str("address_type") ?: "other"
    if (type !in setOf("home", "work", "other")) invalid("Geçersiz adres tipi.")
    val address = jsonOf("id" to "a" + store.nextId())
    for (key in listOf("address", "building_no", "floor", "door_number", "name", "description")) address[key] = body.str(key)
    address["latitude"] = body.double("latitude") ?: n.double("lat")
    address["longitude"] = body.double("longitude") ?: n.double("lng")
    address += mapOf("city" to city["id"], "town" to town["id"], "neighborhood" to n["id"], "address_type" to type)
    c["addresses"] = c.objs("addresses") + address
    c["current_address"] = address["id"]
    return jsonOf()
}

/** DELETE addresses/{id}; when it was the current one, the first one left takes its place. */
fun Call.deleteAddress(): J {
    val c = auth()
    val list = c.objs("addresses")
    val address = list.firstOrNull { it.str("id") == path["id"] } ?: notFound("Adres")
    c["addresses"] = list - address
    if (c.str("current_address") == address.str("id")) c["current_address"] = c.objs("addresses").firstOrNull()?.get("id")
    return jsonOf()
}

fun Call.selectAddress(): J {
    val c = auth()
    val address = c.objs("addresses").firstOrNull { it.str("id") == body.str("id") } ?: notFound("Adres")
    c["current_address"] = address["id"]
    return jsonOf()
}

fun Call.cities(): List<J> = store.cities.map { jsonOf("id" to it["id"], "name" to it["name"]) }

fun Call.towns(): List<J> {
    val city = store.city(pathInt("id")) ?: notFound("Şehir")
    return store.towns.filter { it.int("city") == city.int("id") }.map { jsonOf("id" to it["id"], "name" to it["name"]) }
}

fun Call.neighborhoods(): List<J> {
    val town = store.town(pathInt("id")) ?: notFound("İlçe")
    return store.neighborhoods.filter { it.int("town") == town.int("id") }.map { neighborhoodJson(it) }
}

/** POST devices {device_id, device_platform}: stored, and on the customer when one is signed in. */
fun Call.registerDevice(): J {
    val id = body.str("device_id")?.takeIf { it.isNotBlank() } ?: invalid("Cihaz kimliği eksik.")
    val platform = body.str("device_platform") ?: "android"
    store.devices.removeIf { it.str("device_id") == id }
    store.devices += jsonOf("device_id" to id, "device_platform" to platform, "customer" to customer?.get("user_id"))
    customer?.let { it["device_id"] = id; it["device_platform"] = platform }
    return jsonOf()
}

fun Call.notes(): List<J> = auth().objs("order_notes")

fun Call.addNote(): J {
    val c = auth()
    val text = body.str("note")?.trim()?.takeIf { it.isNotEmpty() } ?: invalid("Not boş olamaz.")
    c.objs("order_notes").firstOrNull { it.str("note") == text }?.let { return it }
    val note = jsonOf("id" to store.nextId(), "note" to text)
    c["order_notes"] = c.objs("order_notes") + note
    return note
}

/** DELETE orders/notes/{id}: a saved note of the customer is gone. */
fun Call.deleteNote(): Any {
    val c = auth()
    val note = c.objs("order_notes").firstOrNull { it.int("id") == pathInt("id") } ?: notFound("Not")
    c["order_notes"] = c.objs("order_notes") - note
    return NoContent
}

/** GET masterpass/token: a fresh token for the card-wallet SDK, for the signed-in customer. */
fun Call.masterPassToken(): J {
    return jsonOf("token" to store.wallet.issueToken(auth().int("user_id")!!))
}
