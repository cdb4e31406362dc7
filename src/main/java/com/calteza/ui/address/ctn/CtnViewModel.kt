/*
 * Loads one level of the address hierarchy, chosen by the saved ctnType, and maps each returned
 * row to a SelectableItem2 flagged selected when its id matches the id already held in ctn.
 * fetchItems runs once from init and keeps the full list in allItems, so onEvent can narrow it by
 * query without another request. Results and the current type go out through ctnItems and
 * ctnTypeState.
 */
package com.calteza.ui.address.ctn

import ui.address.ctn.SearchPerformedEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.o0_2
import androidx.lifecycle.viewModelScope
import app.flow2.EventViewModel
import com.calteza.model.address.Ctn
import com.calteza.model.address.CtnType
import app.action.Failure
import app.action.ResultSuccess
import errors.handle
import app.order.item.SelectableItem2
import kotlinx.coroutines.launch
import ne.i_2
import app.options.OptionChecker
import app.cart2.AddressRemoteSource
import com.calteza.model.address.City
import com.calteza.model.address.Neighborhood
import com.calteza.model.address.Town
import java.util.Locale

class CtnViewModel(
    stateHandle: SavedStateHandle,
    private val addressRepository: AddressRemoteSource
) : EventViewModel() {

    @JvmField val ctnItems = o0_2<List<SelectableItem2>>()

    @JvmField val ctnTypeState = o0_2<CtnType>()

    /**
     * Missing saved-state entries fall back to the CITY level and an empty Ctn.
     */
    var ctnType: CtnType = stateHandle["ctnType"] ?: CtnType.CITY
    var ctn: Ctn = stateHandle["ctn"] ?: Ctn()
    var allItems = arrayListOf<SelectableItem2>()

    init {
        viewModelScope.launch {
            fetchItems()
        }
    }

    suspend fun fetchItems(){
        // Stays 0 when the matching level in ctn is null, so then only a returned row with id 0
        // would be flagged selected.
        var selectedId = 0
        val response = when (ctnType){
            CtnType.CITY ->  {
                ctn.city?.let { selectedId = it.id }
                addressRepository.fetchAddresses()
            }
            CtnType.TOWN -> {
                ctn.town?.let { selectedId = it.id }
                // 34 is the default city when none is selected
                addressRepository.setDefaultAddress(ctn.city?.id ?: 34)
            }
            else -> {
                ctn.neighborhood?.let { selectedId = it.id }
                // Every type other than CITY or TOWN lands here, passing the parent town id, or 0
                // when ctn has no town.
                addressRepository.deleteAddress(ctn.town?.id ?: 0)
            }
        }
        when (response) {
            is Failure ->  {
                response.error.handle()
            }
            is ResultSuccess -> {
                // Example: selectedId 7 and rows with ids 5 and 7 give items flagged false and
                // true; null data leaves both lists unchanged.
                val allItems = response.data?.map {
                    val selected = it.id == selectedId
                    SelectableItem2(it.id, it.name, selected, OptionChecker(2,this,it))
                }
                if (allItems != null) {
                    this.allItems = arrayListOf<SelectableItem2>().also { it.addAll(allItems) }
                    ctnItems.i(allItems)
                }
            }
        }
        ctnTypeState.i(ctnType)
    }

    fun onEvent(event: SearchPerformedEvent){
        // Before the first successful fetch allItems is empty and queries are ignored.
        if (allItems.isNotEmpty()){
            val searchText = event.query
            if (searchText.isEmpty()) ctnItems.i(allItems)
            val tempList = ArrayList<SelectableItem2>()
            for (item in allItems){
                // Each title is compared with the query twice, lower-cased and upper-cased in the
                // default locale, and matches keep their original order.
                if(i_2.v0(item.title.lowercase(Locale.getDefault()),searchText.lowercase(Locale.getDefault())) || i_2.v0(item.title.uppercase(Locale.getDefault()),searchText.uppercase(Locale.getDefault()))){
                    tempList.add(item)
                }
            }
            ctnItems.i(tempList)
        }
    }
}

/** The id and title of a city, town or neighbourhood row, the three types the levels list. */
private val Any.id: Int get() = when (this) { is City -> id; is Town -> id; else -> (this as Neighborhood).id }
private val Any.name: String get() = when (this) { is City -> title; is Town -> title; else -> (this as Neighborhood).title }
