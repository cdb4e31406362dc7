package app.order.item

import app.core.util.Unit
import com.calteza.model.address.AddressType
import functions.Provider

/**
 * One row of the address list (item_address): the card sets the address as current (cardAction),
 * the button deletes it (buttonAction).
 */
class AddressItemModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val addressType: AddressType,
    @JvmField val selected: Boolean,
    editAddress: () -> Any?,
    removeAddress: () -> Any?
) {
    @JvmField val cardAction: Provider<Unit> = Provider { editAddress(); Unit.instance }
    @JvmField val buttonAction: Provider<Unit> = Provider { removeAddress(); Unit.instance }
}
