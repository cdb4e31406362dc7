package app.order.item

import app.core.util.Unit
import functions.Provider

/**
 * One text row (item_address_lookup_result): an id, the shown text and the action a tap runs.
 */
class TextModel(
    @JvmField val id: String?,
    @JvmField val text: String?,
    action: () -> Any?
) {
    @JvmField val clickAction: Provider<Unit> = Provider { action(); Unit.instance }
}
