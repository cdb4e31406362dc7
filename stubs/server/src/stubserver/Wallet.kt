// Stand-in for the card wallet's server (stubs/server), which the card-wallet SDK stand-in
// (stubs/src/pelriren/masterpass) calls: one wallet account per customer (cards, linked to this shop or
// not), reached with a token the shop's server hands out (masterpass/token). Registering a card, linking
// the account and paying wait for a one-time code sent by SMS (logged here); a card whose number starts
// with 4 pays through the bank's 3-D Secure page instead, served here as a plain form. A verified
// payment gives a payment token that the shop's server takes for that order once (placeOrder).
package stubserver

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import java.util.Calendar
import java.util.UUID
import kotlin.random.Random

/** The wallet's answer codes the app knows: 5001 one-time code, 5008 code to the wallet's phone, 5010 3-D Secure. */
private const val OK = "0000"

class Wallet(seed: List<J>) {
    /** By customer id: {linked, cards: [{name, number, unique_id, bank_ica, month, year}]}. */
    val accounts = seed.associateTo(HashMap()) { it.int("customer")!! to it }
    val tokens = HashMap<String, Int>()
    /** Payments and requests that wait for their code, by reference number. */
    val pending = HashMap<String, J>()
    /** Verified payments by payment token: {customer, order_id, card}. */
    val payments = HashMap<String, J>()

    fun issueToken(customerId: Int) = UUID.randomUUID().toString().also { tokens[it] = customerId }
}

private fun answer(code: String = OK, desc: String = "", vararg more: Pair<String, Any?>): J =
    jsonOf("ref_no" to System.nanoTime().toString(), "response_code" to code, "response_desc" to desc, *more)

/** The customer whose wallet token the request carries; 401 for an unknown token. */
private fun Call.walletCustomer(): J = store.customer(store.wallet.tokens[body.str("token")])
    ?: throw ApiError(401, "Cüzdan oturumu geçersiz.")

private fun Call.account(create: Boolean = false): J? {
    val id = walletCustomer().int("user_id")!!
    return store.wallet.accounts[id] ?: if (!create) null
    else jsonOf("customer" to id, "linked" to false, "cards" to ArrayList<J>()).also { store.wallet.accounts[id] = it }
}

private fun card(account: J?, name: String?) = account?.objs("cards")?.firstOrNull { it.str("name") == name }

private fun expired(month: Int, year: Int): Boolean {
    val now = Calendar.getInstance()
    val thisYear = now.get(Calendar.YEAR) % 100
    return year < thisYear || (year == thisYear && month < now.get(Calendar.MONTH) + 1)
}

/** A request that waits for a code: the code goes out by SMS to the customer's phone. */
private fun Call.waitForCode(kind: String, responseCode: String, vararg data: Pair<String, Any?>): J {
    val c = walletCustomer()
    val ref = "mp" + store.nextId()
    val code = System.getProperty("stubserver.passcode") ?: "%06d".format(Random.nextInt(1000000))
    store.wallet.pending[ref] = jsonOf("kind" to kind, "customer" to c["user_id"], "code" to code, *data)
    println("stubserver: SMS to +${c.str("country_code")}${c.str("phone")}: ${if (responseCode == "5010") "3-D Secure" else "wallet"} code $code")
    return answer(responseCode, "Doğrulama gerekiyor.").also { it["ref_no"] = ref }
}

/** POST masterpass/account {token}: the account status string (no account / to be linked / linked). */
fun Call.walletAccount(): J {
    val account = account()
    val status = when {
        account == null || account.objs("cards").isEmpty() -> "0000000000"
        account.bool("linked") == true -> "0111000000"
        else -> "0110000000"
    }
    return answer(more = arrayOf("account_status" to status))
}

/** POST masterpass/cards {token}: the cards of a linked account, numbers masked. */
fun Call.walletCards(): J {
    val account = account()?.takeIf { it.bool("linked") == true }
    return answer(more = arrayOf("cards" to account?.objs("cards").orEmpty().map {
        val n = it.str("number")!!
        jsonOf("name" to it["name"], "masked_number" to n.take(6) + "*".repeat(n.length - 10) + n.takeLast(4),
            "unique_id" to it["unique_id"], "bank_ica" to it["bank_ica"], "expired" to expired(it.int("month")!!, it.int("year")!!))
    }))
}

/** POST masterpass/cards/register {token, card_number, month, year, card_name}: waits for the code. */
fun Call.walletRegister(): J {
    val number = body.str("card_number").orEmpty()
    val month = body.int("month") ?: 0
    val year = body.int("year") ?: 0
    return when {
        month !in 1..12 || expired(month, year) -> answer("1102", "Kartın son kullanma tarihi geçmiş.")
        card(account(), body.str("card_name")) != null -> answer("1103", "Bu isimde bir kart zaten kayıtlı.")
        else -> waitForCode("register", "5001", "card" to jsonOf("name" to body["card_name"], "number" to number,
            "unique_id" to UUID.randomUUID().toString(), "bank_ica" to number.take(6), "month" to month, "year" to year))
    }
}

/** POST masterpass/cards/delete {token, card_name}. */
fun Call.walletDelete(): J {
    val account = account()
    val card = card(account, body.str("card_name")) ?: return answer("1301", "Kart bulunamadı.")
    account!!["cards"] = account.objs("cards") - card
    return answer()
}

/** POST masterpass/link {token}: an account with cards is linked to this shop once its code is verified. */
fun Call.walletLink(): J =
    if (account()?.objs("cards").isNullOrEmpty()) answer("1201", "Cüzdan hesabı bulunamadı.") else waitForCode("link", "5008")

/** POST masterpass/purchase {token, card_name, installment, order_id}: waits for a code, or for the bank's 3-D page. */
fun Call.walletPurchase(): J {
    val account = account()?.takeIf { it.bool("linked") == true }
    val card = card(account, body.str("card_name")) ?: return answer("1301", "Kart bulunamadı.")
    if (expired(card.int("month")!!, card.int("year")!!)) return answer("1102", "Kartın son kullanma tarihi geçmiş.")
    if (body.str("order_id").isNullOrBlank()) return answer("1401", "Sipariş numarası eksik.")
    return waitForCode("purchase", if (card.str("number")!!.startsWith("4")) "5010" else "5001",
        "order_id" to body["order_id"], "card" to card["unique_id"])
}

/**
 * POST masterpass/validate {ref_no, code}: the code of a waiting request (a 3-D payment needs none once
 * the bank's page approved it). A card joins the account, the account is linked, a payment gets its token.
 */
fun Call.walletValidate(): J {
    val ref = body.str("ref_no")
    val p = store.wallet.pending[ref] ?: return answer("1404", "Doğrulama bekleyen işlem yok.")
    if (p.bool("approved") != true && (p.str("code") != body.str("code")?.trim() || p.containsKey("approved"))) {
        return answer("1400", "Doğrulama kodu hatalı.")
    }
    store.wallet.pending.remove(ref)
    val id = p.int("customer")!!
    val account = store.wallet.accounts.getOrPut(id) { jsonOf("customer" to id, "linked" to false, "cards" to ArrayList<J>()) }
    return when (p.str("kind")) {
        "register" -> {
            account["cards"] = account.objs("cards") + p.obj("card")!!
            account["linked"] = true
            answer(more = arrayOf("card_unique_id" to p.obj("card")!!["unique_id"]))
        }
        "link" -> answer().also { account["linked"] = true }
        else -> {
            val token = UUID.randomUUID().toString().replace("-", "")
            store.wallet.payments[token] = jsonOf("customer" to id, "order_id" to p["order_id"], "card" to p["card"])
            answer(more = arrayOf("token" to token, "card_unique_id" to p["card"]))
        }
    }
}

/** POST masterpass/resend {ref_no}: a new code for a waiting request. */
fun Call.walletResend(): J {
    val p = store.wallet.pending[body.str("ref_no")] ?: return answer("1404", "Doğrulama bekleyen işlem yok.")
    p["code"] = System.getProperty("stubserver.passcode") ?: "%06d".format(Random.nextInt(1000000))
    val c = store.customer(p.int("customer"))!!
    println("stubserver: SMS to +${c.str("country_code")}${c.str("phone")}: wallet code ${p["code"]}")
    return answer()
}

/**
 * The bank's 3-D Secure page of a waiting payment: GET shows a form for the SMS code; POST (code, or
 * cancel) ends at the return_url the SDK gave, with the outcome (status success, failed or cancelled).
 */
fun Call.threeDPage(method: String): Any {
    val ref = path["ref"]
    val p = store.wallet.pending[ref]?.takeIf { it.str("kind") == "purchase" } ?: notFound("İşlem")
    val back = (query["return_url"] ?: body.str("return_url")) ?: invalid("return_url eksik.")
    if (method == "GET") {
        return MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
            "<html><body><h3>3-D Secure</h3><p>Telefonunuza gönderilen kodu girin.</p>" +
                "<form method=\"post\"><input type=\"hidden\" name=\"return_url\" value=\"$back\">" +
                "<input name=\"code\"><button type=\"submit\">Onayla</button>" +
                "<button name=\"cancel\" value=\"1\">İptal</button></form></body></html>")
    }
    val status = when {
        body.containsKey("cancel") -> "cancelled"
        body.str("code")?.trim() == p.str("code") -> "success"
        else -> "failed"
    }
    p["approved"] = status == "success"
    return MockResponse().setResponseCode(302)
        .setHeader("Location", back.toHttpUrl().newBuilder().addQueryParameter("ref_no", ref).addQueryParameter("status", status).build())
}

/** A wallet payment token for this order, taken once (placing an online-card order). */
fun Call.takePayment(token: String?, orderId: String?, customerId: Int?): Boolean {
    val payment = store.wallet.payments[token] ?: return false
    if (payment.int("customer") != customerId || payment.str("order_id") != orderId) return false
    store.wallet.payments.remove(token)
    return true
}
