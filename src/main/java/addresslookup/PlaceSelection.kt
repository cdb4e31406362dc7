package addresslookup

import androidx.lifecycle.viewModelScope
import com.calteza.data.network.model.response.MapsAutoCompleteResponse
import com.calteza.ui.address.lookup.AddressLookupViewModel
import kotlinx.coroutines.launch

/** Sent on lookupEvents once a suggestion's place details arrived (before moving to the map). */
object PlaceSelected

/** A tapped suggestion row: resolves the place and moves to the map (AddressLookupResolver). */
internal fun AddressLookupViewModel.onPlaceSelected(response: MapsAutoCompleteResponse) {
    viewModelScope.launch { AddressLookupResolver(response.placeId) }
}
