package navsupport

import addresslookup.AddressAutoCompleteSearch
import androidx.lifecycle.viewModelScope
import com.calteza.ui.address.lookup.AddressLookupFragment
import kotlinx.coroutines.launch

/**
 * A search view's search action, R8-merged under one name with a kind. Kind 4 (the address lookup
 * screen): the typed term is looked up (AddressAutoCompleteSearch), the results land in searchResults.
 */
class SearchActionCallback(private val kind: Int, private val owner: Any, private val binding: Any?) :
    fe.l_2<Any?, Unit> {
    override fun invoke(term: Any?) {
        when (kind) {
            4 -> {
                val viewModel = (owner as AddressLookupFragment).viewModel
                viewModel.viewModelScope.launch { viewModel.AddressAutoCompleteSearch(term.toString()) }
            }
        }
    }
}
