/*
 * Runs an autocomplete query for the term with the view model's sessionToken, then reports a
 * Failure as an ErrorEvent with code 2 or turns a ResultSuccess into selectable rows.
 */
package addresslookup

import action.ErrorEvent
import app.action.Failure
import app.action.ResultSuccess
import com.calteza.ui.address.lookup.AddressLookupViewModel
import app.order.item.TextModel

internal suspend fun AddressLookupViewModel.AddressAutoCompleteSearch(
    term: String
) {
    val result = mapsRepository.autoComplete(term, sessionToken)
    // A null data list reaches searchResults.j as null, not empty; each TextModel's click calls
    // onPlaceSelected with its response.
    when (result) {
        is Failure -> eventChannel.send(ErrorEvent(result.error.message, 2))
        is ResultSuccess -> searchResults.j(result.data?.map { response ->
            TextModel(
                response.placeId,
                response.description,
                { onPlaceSelected(response) }
            )
        })
    }
}
