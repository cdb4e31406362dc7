package app.home

import action.SocketMessage
import app.common.WebSocketClient
import com.calteza.model.`SocketMessage$OrderStatus`
import com.calteza.model.`SocketMessage$OrderTrack`
import com.calteza.model.order.OrderState
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import org.json.JSONObject

private val orderStateAdapter = Moshi.Builder().build().adapter(OrderState::class.java)

/**
 * One socket frame `{"type": ..., "data": {...}}` as a message: "order_update" gives an
 * OrderStatus (data `status`, `order_id`), "order_tracking" an OrderTrack (`latitude`,
 * `longitude`, `order_id`); any other type gives null. A frame without type or data throws.
 */
internal fun parseSocketMessage(text: String): SocketMessage? {
    val json = JSONObject(text)
    val type = json.getString("type")
    val data = json.getJSONObject("data")
    return when (type) {
        "order_update" -> `SocketMessage$OrderStatus`(orderStateAdapter.fromJsonValue(data.getString("status"))!!, data.getInt("order_id"))
        "order_tracking" -> `SocketMessage$OrderTrack`(data.getDouble("latitude"), data.getDouble("longitude"), data.getInt("order_id"))
        else -> null
    }
}

/** The socket's messages: each text frame WebSocketClient.onMessage publishes, parsed. */
val WebSocketClient.incoming: Flow<SocketMessage?>
    get() = connectionState.filterNotNull().map { parseSocketMessage(it as String) }
