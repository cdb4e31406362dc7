/*
 * Logs each websocket connection change; a newer state cancels an unfinished log call.
 */
package app.home

import com.calteza.ui.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectConnectionState(model: HomeViewModel) {
    model.webSocket.connectedState.collectLatest { isConnected -> socketStateLogger(isConnected) }
}
