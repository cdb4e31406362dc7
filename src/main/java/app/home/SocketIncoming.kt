package app.home

import action.SocketMessage
import app.common.WebSocketClient
import app.action.OrderEvent
import app.data.json.OrderEventAdapterFactory
import app.network.GeneratedAdapters
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

private val orderEvents = Moshi.Builder().add(GeneratedAdapters).add(OrderEventAdapterFactory.INSTANCE).build()
    .adapter(OrderEvent::class.java)

/**
 * One socket frame `{"type": ..., "data": {...}}` as a message, read by the app's OrderEventAdapter:
 * "order_update" gives an OrderStatus, "order_tracking" an OrderTrack; any other type gives null.
 * A frame without type or data throws.
 */
internal fun parseSocketMessage(text: String): SocketMessage? = orderEvents.fromJson(text) as SocketMessage?

/** The socket's messages: each text frame WebSocketClient.onMessage publishes, parsed. */
val WebSocketClient.incoming: Flow<SocketMessage?>
    get() = connectionState.filterNotNull().map { parseSocketMessage(it as String) }
