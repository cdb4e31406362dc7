/*
 * Sends each incoming socket message to orderStatusUpdater; a newer message cancels the running
 * update.
 */
package app.home

import com.calteza.ui.home.HomeViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectIncomingSocketMessages(model: HomeViewModel) {
    model.webSocket.incoming.collectLatest { orderStatusUpdater(it, model) }
}
