/*
 * Loads a product for an add-or-edit screen, flattens its option tree into a list, and walks the
 * user through options that are unseen or invalid before submitting the product to the cart. Setup
 * starts on creation through ProductInitializer. When editing, loadProduct rebuilds the product
 * from a cart line, with that line's quantity and choices applied. Options reach the view through
 * a LiveData, and the product reaches it through a replay-one effects flow. Prompts and navigation
 * use the inherited events channel. Adding to the cart checks sign-in, option validity, the
 * delivery address and the cart's restaurant, in that order, then hands off to
 * ProductCartSubmitter.
 */
package com.calteza.ui.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.action.CartClearForOtherRestaurant
import app.action.Custom
import app.action.Failure
import app.action.NeedAddress
import app.action.ProductOptions
import app.action.Result
import app.action.ResultSuccess
import app.action.NeedSignIn
import app.action.MainDestination
import app.action.MainScreen
import app.ui.delegate.Screen
import navigation.Destination
import app.cart2.CartRepository
import app.cart2.ProductRepository
import app.cart2.RestaurantRepository
import app.cart2.SessionManager2
import checkout.CartData
import app.flow2.EventViewModel
import app.product.coroutines.GetOptionFromBackStack
import app.product.coroutines.GetOptionsFromStack
import app.product.coroutines.ProductCartSubmitter
import app.product.coroutines.ProductData
import app.product.coroutines.ProductInitializer
import app.product.coroutines.ProductLoad
import app.product.coroutines.ShowRegisterPrompt
import app.product.coroutines.ShowSignInPrompt
import com.calteza.model.CustomExceptionCode
import com.calteza.model.cart.CartProductOption
import com.calteza.model.product.Option
import com.calteza.model.restaurant.Restaurant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class ProductViewModel(
    val productRepository: ProductRepository,
    val restaurantRepository: RestaurantRepository,
    val cartRepository: CartRepository,
    private val sessionRepository: SessionManager2,
    private val savedStateHandle: SavedStateHandle,
) : EventViewModel() {
    /**
     * restaurant and product are lateinit. Both must be assigned before any event handler,
     * emitProductLoad or addProductToCart touches them, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restaurant: Restaurant
    val effects = MutableSharedFlow<EffectAction>(replay = 1)
    lateinit var product: ProductData
    var options: List<Option> = emptyList()
    /**
     * Without a cartProductId in the saved state, isUpdating is false. Any non-empty id marks the
     * screen as editing an existing cart line.
     */
    val cartProductId: String = savedStateHandle["cartProductId"] ?: ""
    val isUpdating: Boolean = cartProductId.isNotEmpty()
    val optionsLiveData = MutableLiveData<List<Option>>()

    init {
        viewModelScope.launch {
            ProductInitializer(this@ProductViewModel)()
        }
    }

    /**
     * Fetches the cart for the session address and finds the line whose id equals cartProductId.
     * It then fetches that line's product again and copies the line's quantity and options onto
     * it. A failed cart or product fetch is returned unchanged. A missing line or null product
     * data gives a PRODUCT_NOT_FOUND Failure. The session address is force-unwrapped for the
     * product request, so a null address throws once a matching line is found.
     */
    suspend fun loadProduct(cartProductId: String): Result<*>? {
        val cart = cartRepository.fetchCart(sessionRepository.address, false)
        return when (cart) {
            is ResultSuccess<*> -> {
                (cart.data as CartData?)?.cart?.products?.firstOrNull { it.id == cartProductId }?.let { cartProduct ->
                    val productResult = productRepository.getProduct(cartProduct.data.id, sessionRepository.address!!)
                    when (productResult) {
                        is ResultSuccess<*> -> {
                            val productData = productResult.data as ProductData?
                            if (productData != null) {
                                productData.quantity = cartProduct.quantity
                                // Cart choices are applied only when the fetched product has
                                // options.
                                productData.options?.let { applyCartOptions(it, cartProduct.options as List<CartProductOption>?) }
                                ResultSuccess(productData)
                            } else {
                                Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))
                            }
                        }
                        else -> productResult
                    }
                } ?: Failure(Custom(CustomExceptionCode.PRODUCT_NOT_FOUND, null))
            }
            else -> cart
        }
    }

    private fun showNextOption(lastReq: Option?) {
        // The search starts after lastReq, or at index 0 when lastReq is null or not in the list
        // (indexOf gives -1). Example: with options [A, B, C] and lastReq = A, only B and C are
        // checked.
        val index = if (lastReq == null) -1 else options.indexOf(lastReq)
        for (i in (index + 1) until options.size) {
            val option = options[i]
            // The first option that is unseen or not valid is sent, and the loop stops there. If
            // no option qualifies, nothing is sent.
            if (!option.seen || !option.valid == true) {
                events.trySend(ProductOptions(options[i]))
                break
            }
        }
    }

    /**
     * Rebuilds the flat option list from the current selections, so sub-options of newly checked
     * details appear and those of unchecked details drop out. A product without options leaves
     * everything unchanged.
     */
    fun updateOptions() {
        val productOptions = product.options
        if (productOptions.isNullOrEmpty()) return
        val updatedOptions = flattenOptions(productOptions)
        // Membership uses equals. Every detail of an option that leaves the list is reset to
        // quantity 0 and unchecked, so hidden sub-options keep no choices.
        val optionsToRemove = options.filterNot { updatedOptions.contains(it) }
        optionsToRemove.forEach {
            it.details.forEach { item ->
                item.quantity = 0
                item.checked = false
            }
        }

        options = updatedOptions
        updatedOptions.forEach { option ->
            option.provider = function.Provider { events.trySend(ProductOptions(option)) }
        }
        optionsLiveData.value = options
        emitProductLoad()
    }

    fun onEvent(event: Any) {
        when (event) {
            is GetOptionFromBackStack -> {
                // For a returning option, its validity is recomputed first. The list is then
                // rebuilt, because its choices may add or remove sub-options. Finally, the search
                // for the next pending option resumes after it.
                val option = event.option
                option.updateValid()
                updateOptions()
                showNextOption(option)
            }

            is ShowSignInPrompt -> {
                // This branch lowers the quantity by one and the next raises it by one. Neither is
                // bounded here, and both re-emit the product.
                product.quantity--
                emitProductLoad()
            }

            is ShowRegisterPrompt -> {
                product.quantity++
                emitProductLoad()
            }

            is GetOptionsFromStack -> {
                if (sessionRepository.isLoggedIn()) {
                    // Every option is re-validated, even after an invalid one is found
                    var isValidated = true
                    options.forEach {
                        it.updateValid()
                        isValidated = isValidated && it.valid == true
                    }
                    // When every option is valid, the product goes to the cart. Otherwise the
                    // first pending option from the start of the list is shown. In both cases the
                    // LiveData receives the list again.
                    if (isValidated) {
                        addProductToCart()
                    } else {
                        showNextOption(null)
                    }
                    optionsLiveData.value = options
                } else {
                    // A guest is sent to sign in or to register (ProductViewModelAction 0 and 1).
                    events.trySend(
                        NeedSignIn(
                            signInAction = { events.trySend(MainDestination(Destination.SIGN_IN)) },
                            registerAction = { events.trySend(MainDestination(Destination.REGISTER)) })
                    )
                }

            }

        }
    }


    private fun addProductToCart() {
        // An option that was never seen blocks the add even when it is valid. The user is sent to
        // the first pending option instead.
        options.firstOrNull { !it.seen }?.let {
            showNextOption(null);
            return;
        }
        // A null address, a null name and an empty name all count as missing. The prompt's action
        // then opens the lookup screen.
        if (sessionRepository.address?.name?.isEmpty() != false){
            events.trySend(NeedAddress{ events.trySend(MainScreen(Screen.LOOKUP, 6)) })
        }else {
            val cart = this.cartRepository.cartState.value?.cart
            // A cart from another restaurant needs confirmation, and only the confirm action
            // launches the submitter, in event mode. With no cart, or a cart from this restaurant,
            // the submitter runs directly.
            if (cart != null && cart.restaurantId != restaurant.id){
                events.trySend(CartClearForOtherRestaurant{viewModelScope.launch {ProductCartSubmitter(this@ProductViewModel,eventMode = true)()}})
                return
            }
            viewModelScope.launch { ProductCartSubmitter(this@ProductViewModel)() }
        }
    }


    private fun emitProductLoad() {
        // The updating flag is set on product before every emission, so each ProductLoad tells
        // whether an existing cart line is being edited.
        product.updating = isUpdating
        effects.tryEmit(
            ProductLoad(
                product
            )
        )
    }

    // The names the product coroutines, the fragment and its Java listeners use for these members.
    val state: SavedStateHandle get() = savedStateHandle
    val outputs get() = effects
    val updating: Boolean get() = isUpdating
    val address get() = sessionRepository.addressState
    @JvmField val uiState = optionsLiveData
    @JvmField val eventSource = events
    fun dispatch(event: Any) = onEvent(event)
    suspend fun loadCartProduct(cartProductId: String) = loadProduct(cartProductId)
    fun bindProduct() = updateOptions()
    fun refreshState() = emitProductLoad()

    companion object {
        // Copies saved cart choices onto a freshly fetched option tree. Options and details are
        // matched by id, and the copy recurses into sub-options only when both sides have some.
        // Every option is marked seen. Details with no cart counterpart keep their current checked
        // flag and quantity.
        private fun applyCartOptions(options: List<Option>, cartOptions: List<CartProductOption>?) {
            options.forEach { option ->
                option.seen = true
                val cartOption = cartOptions?.firstOrNull { it.data.id == option.id }
                var anyChecked = false
                option.details.forEach { detail ->
                    val cartDetail = if (cartOption != null) {
                        cartOption.details?.firstOrNull { it.data.id == detail.id }
                    } else null
                    cartDetail?.let {
                        detail.checked = it.checked
                        detail.quantity = it.quantity
                        detail.subOptions?.let { subOptions ->
                            if (subOptions.isNotEmpty() && it.subOptions?.isNotEmpty() == true) {
                                applyCartOptions(subOptions as List<Option>, it.subOptions as List<CartProductOption>?)
                            }
                        }
                    }
                    // This also counts details that were already checked before the copy.
                    anyChecked = anyChecked || detail.checked
                }
                val details = option.details
                // With nothing checked, the "0" placeholder (Option puts it first) is selected by default
                if (!anyChecked && details.isNotEmpty()) {
                    val firstDetail = details.first()
                    // If the first detail's id is anything other than "0", an option with nothing
                    // checked stays empty.
                    if (firstDetail.id == "0") {
                        firstDetail.quantity = 1
                        firstDetail.checked = true
                    }
                }
            }
        }

        // Builds a depth-first list: each option, followed by the flattened sub-options of its
        // checked details, in detail order. Example: option A whose checked detail a1 holds
        // sub-option A1, followed by option B, gives [A, A1, B]. With a1 unchecked, it gives [A,
        // B].
        private fun flattenOptions(options: List<Option>): ArrayList<Option> {
            val result = ArrayList<Option>()
            options.forEach { option ->
                result.add(option)
                option.details.forEach { item ->
                    item.subOptions?.takeIf {
                        it.isNotEmpty() && item.checked
                    }?.let {
                        result.addAll(flattenOptions(it as List<Option>))
                    }
                }
            }
            return result
        }
    }
}
