package com.calrivik.android.ui.compose.online.addtobasket

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.AnalyticsEvent
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelper
import com.calrivik.android.ui.compose.online.product.VariantItem
import com.calrivik.android.ui.compose.online.product.toCategories
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AddToBasketViewModel @Inject constructor(
    private val updateItemsUseCase: UpdateItemsUseCase,
    private val getOnlineProductDetailUseCase: GetOnlineProductDetailUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val productDetailVariantHelper: ProductDetailVariantHelper,
    private val getPersonaRecommendationUseCase: GetPersonaRecommendationUseCase,
    private val rioRepository: RioRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val personaRepository: PersonaRepository,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val analyticsTracker: AnalyticsTracker
): BaseViewModel<AddToBasketEvent, AddToBasketViewState, AddToBasketEffect>() {

    init {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier removal batch when a new one arrives.
            // Items with a null productId are left out of the removal but still tracked with an
            // empty id.
            BasketItemsFlow.removeItemsSharedFlow.collectLatest { items ->
                val ids = items.mapNotNull { it.productId }

                // No items to set, only ids to remove.
                updateItemsUseCase(emptyList(), ids.toSet()).collectLatest {
                    analyticsTracker.trackEvent(
                        AnalyticsEvent.RemoveFromBasket(
                            items.map { item -> ContentValue(item.productId ?: "") }
                        )
                    )
                    AdjustHelper.trackEvent("w29use")
                    analyticsTracker.trackEvent(
                        AnalyticsEvent.CartUpdate(items.size.toLong())
                    )
                }
            }
        }
        observeCart()
    }

    override fun setInitialState(): AddToBasketViewState {
        return AddToBasketViewState()
    }

    override fun handleEvents(event: AddToBasketEvent) {
        when (event) {
            is AddToBasketEvent.OnProductDetailClick -> {
                setEffect {
                    AddToBasketEffect.NavigateToDetail(event.id, event.recommendedCode)
                }
            }

            is AddToBasketEvent.OnBasketClick -> {
                // Insurance offers live in Session and are added to every quantity update, so they
                // are dropped here so they don't follow a later product.
                Session.insuranceOffers = arrayListOf()
                setState { copy(isShowAddToBasketBottomSheet = false) }
                setEffect { AddToBasketEffect.NavigateToBasket }
            }

            is AddToBasketEvent.Back -> {
                setEffect { AddToBasketEffect.Back }
            }

            is AddToBasketEvent.OnVariantSelect -> {
                selectVariant(event.groupId, event.variant.id)
            }

            is AddToBasketEvent.OnCloseBasketPopup -> {
                setState { copy(isShowBasketPopup = false) }
            }

            is AddToBasketEvent.OnFailModalDismiss -> {
                setState { copy(isShowFail = false) }
            }

            is AddToBasketEvent.OnBrandClick -> {
                // Without a selected item or brand, no navigation happens.
                val brandId = currentState.selectedVariantItem?.brandId ?: return

                setEffect { AddToBasketEffect.NavigateToBrand(brandId) }
            }

            is AddToBasketEvent.OnAddToBasketBottomSheetDismiss -> {
                Session.insuranceOffers = arrayListOf()
                setState { copy(isShowAddToBasketBottomSheet = false) }
            }

            is AddToBasketEvent.OnRemoveFromBasket -> {
                // Ignored when no variant item is selected.
                val selectedItem = currentState.selectedVariantItem ?: return

                // A product missing from quantityMap counts as 0. The result is clamped, so 3 with
                // a stepper of 2 gives 1, and 1 with a stepper of 2 gives 0.
                val quantity = currentState.quantityMap[selectedItem.id] ?: 0
                val newQuantity = quantity - selectedItem.quantityStepper

                updateProductQuantity(selectedItem.id, newQuantity.coerceAtLeast(0), "basic")

                val product = buildProductBundle()
                val price =
                    currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0
                firebaseAnalyticsHelper.removeFromCart(price, product)
                personaRepository.personaTrackEvent(
                    request = PersonaEventFactory.createProductRemovedFromCart(
                        productId = selectedItem.id,
                        selectedVariantRequired = true
                    )
                ).launchIn(viewModelScope)
            }

            is AddToBasketEvent.OnAddToBasketClick -> {
                // Clear offers left from a previous product before the new detail is loaded.
                Session.insuranceOffers = arrayListOf()

                // Close the sheet before the loading state opens it again for the new product.
                if (currentState.isShowAddToBasketBottomSheet) {
                    setState { copy(isShowAddToBasketBottomSheet = false) }
                }

                setState {
                    copy(
                        isLoading = true,
                        loadingId = event.baseId,
                        isAddToBasketProcessLoading = false,
                        isShowAddToBasketBottomSheet = false,
                        isShowFail = false,
                        isShowBasketPopup = false
                    )
                }

                getOnlineProductDetailUseCase(event.itemId).onStart {
                    setState { copy(isLoading = true) }
                }.onEach { value ->
                    val product = value.products?.firstOrNull()
                    val detailedProduct = product?.items?.findDetailedProduct(event.itemId)
                    val details: List<VariantItem> =
                        product?.productDetails?.mergeForAddToBasketUseCase().orEmpty()
                    // A single detail whose variantId is "-1" is treated as having no variants:
                    // empty path map and groups, and the process code comes from the matched item
                    // or the product's itemType.
                    val onlyOneVariant = details.size == 1 && details.first().variantId == "-1"
                    val (processCode, variantMap, groupSet) =
                        if (onlyOneVariant) {
                            Triple(
                                detailedProduct?.processCode ?: product?.itemType,
                                emptyMap(),
                                emptyList()
                            )
                        } else {
                            productDetailVariantHelper.process(details)
                        }

                    // State is only filled when products came back. Otherwise, and on any error
                    // swallowed by catch, isLoading stays true from the step above.
                    if (!value.products.isNullOrEmpty()) {
                        setState {
                            copy(
                                loadingId = "",
                                isLoading = false,
                                processCode = processCode,
                                brand = product?.brand,
                                isShowAddToBasketBottomSheet = event.showVariantModal,
                                selectedVariantItem = mapToVariantItem(detailedProduct),
                                variantPathMap = variantMap,
                                variantGroupSet = groupSet,
                                isDetailWithStore = !product?.itemBusinessTypes.isNullOrEmpty(),
                                insuranceOffers = Session.insuranceOffers
                            )
                        }

                        updateAddButtonState()
                        getProductRecommendations(event.itemId)
                        // A "kid" update adds to the basket as soon as the details have loaded,
                        // without a further tap.
                        if (event.cartUpdateType == "kid") {
                            addToBasketForSignedInUser(event.itemId, event.cartUpdateType)
                        }
                    }
                }.catch { }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

                // This runs right away, before the detail request finishes, and carries no
                // quantity.
                trackProductAddedToCart(event.itemId, recommendedCode = event.recommendedCode)
            }

            is AddToBasketEvent.OnFavoriteClick -> {
                // Unlike addToBasketForSignedInUser, favorites also reject non-member sessions.
                val signedIn = rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
                val rioUser = Session.getRioUser()
                val isSignedInMember =
                    signedIn && rioUser != null && !rioUser.isAnonymous && !Session.isNonMemberUser()

                if (!isSignedInMember) {
                    setState { copy(isShowSignInPopup = true) }
                    return
                }

                val id = event.productId
                // This is true when the id is not yet in favList, so the true branch records an
                // add and the else branch a removal.
                val isFavorite = currentState.favList.find { it == id }.isNullOrEmpty()


                when(isFavorite) {
                    true -> {
                        personaRepository.personaTrackEvent(
                            PersonaEventFactory.createProductAddedToFavorites(
                                productId = id,
                                selectedVariantRequired = true
                            )
                        ).launchIn(viewModelScope)
                        AdjustHelper.trackEvent("90743c")
                    }
                    else -> {
                        personaRepository.personaTrackEvent(
                            PersonaEventFactory.createProductRemovedFromFavorites(
                                productId = id,
                                selectedVariantRequired = true
                            )
                        ).launchIn(viewModelScope)
                        AdjustHelper.trackEvent("xarz3g")
                    }
                }
                // This is the same test as isFavorite, so the upsert sends isFavorite = true for a
                // product not yet in favList.
                val currentlyFavorite = currentState.favList.find { it == id }.isNullOrEmpty()
                viewModelScope.launch {
                    FavoriteCartItemsFlow.upsertFavoriteChannel.send(
                        listOf(
                            FavoriteUpsertItem(
                                productId = id,
                                isFavorite = currentlyFavorite
                            )
                        )
                    )
                }
            }

            is AddToBasketEvent.AddToBasketClick -> {
                addToBasketForSignedInUser(event.id, "basic")
            }

            is AddToBasketEvent.OnSignInClick -> {
                setState { copy(isShowBasketPopup = false) }
                setEffect { AddToBasketEffect.NavigateToSignIn }
            }
        }
    }

    private fun addToBasketForSignedInUser(
        productId: String,
        cartUpdateType: String
    ) {
        val signedIn = rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
        val rioUser = Session.getRioUser()
        // Anonymous or signed-out users get the sign-in popup instead of a cart update.
        val isSignedInMember = signedIn && rioUser != null && !rioUser.isAnonymous

        if (isSignedInMember) {
            setState {
                // New quantity is the current one plus the stepper, or plus 1 without a selected
                // item. For example, 2 in the map with a stepper of 3 gives 5.
                val quantity =
                    (quantityMap[productId] ?: 0) + (selectedVariantItem?.quantityStepper ?: 1)
                updateProductQuantity(productId, quantity, cartUpdateType)
                firebaseAddToCardEvent(quantity)
                facebookAddedToCartEvent(quantity)
                copy(cartUpdateType = cartUpdateType, isCounterLoading = true, loadingId = productId)
            }
            return
        }

        setState { copy(isShowSignInPopup = true) }
    }

    private fun updateAddButtonState() {
        val variantsRequired = currentState.variantPathMap.isNotEmpty()
        // all() is true on an empty group list, so this only matters together with
        // variantsRequired.
        val variantsSelected = currentState.variantGroupSet.all { it.selectedOption != null }

        // Every variant group has a choice, so the matching variant becomes the selected item
        if (variantsRequired && variantsSelected) {
            setState {
                copy(
                    selectedVariantItem = mapToVariantItem(
                        products = productDetailVariantHelper.updatePrice(
                            productDetailVariantHelper.getFullPath(variantPathMap),
                            variantPathMap
                        ),
                        selectedVariantId = productDetailVariantHelper.getFullPath(variantPathMap)
                    )
                )
            }
        }

        val inStock = currentState.selectedVariantItem?.inStock == true
        val price = currentState.selectedVariantItem?.productPrice
        val priceOk = !price.isNullOrEmpty()
        // Products with variants need every group chosen and stock. Plain products need stock and
        // a non-empty price.
        val enabled = if (variantsRequired) variantsSelected && inStock else inStock && priceOk

        setState { copy(addToBasketButtonEnabled = enabled) }
    }

    private fun observeCart() {
        getCartUseCase().onEach { cart ->
            Session.setCart(cart)

            setState {
                // For "kid" updates the counter keeps loading while the cart quantity still equals
                // the recorded cartItemQuantity, and counts as loaded once the product is in the
                // cart at all. For other types it counts as loaded only when the cart quantity
                // matches the recorded one.
                val cartProduct = cart?.products?.get(selectedVariantItem?.id)
                val cartUpdateType = cartUpdateType
                val isCounterLoading =
                    if (cartUpdateType == "kid") cartProduct?.quantity == this.cartItemQuantity
                    else isCounterLoading

                val isCounterLoaded =
                    if (cartUpdateType == "kid") cartProduct != null
                    else cartProduct?.quantity == this.cartItemQuantity

                if (isCounterLoaded) {
                    clearCartUpdateState()
                }

                copy(
                    isFirstLoading = false,
                    isLoading = false,
                    cart = cart,
                    cartItemId = cartProduct?.id,
                    cartItemQuantity = cartProduct?.quantity,
                    quantityMap = currentState.quantityMap.plus(
                        selectedVariantItem?.id to (cartProduct?.quantity ?: -1)
                    ),
                    isCounterLoading = isCounterLoading
                )
            }

        }
            .catch { }
            .flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    private fun buildProductBundle(): Bundle {
        val product = currentState.selectedVariantItem?.itemCategories?.let { categories ->
            categories.toCategories()
        }
        return firebaseAnalyticsHelper.product(
            id = currentState.selectedVariantItem?.id ?: "",
            name = currentState.selectedVariantItem?.name ?: "",
            category = product ?: listOf(),
            brand = "",
            variant = currentState.selectedVariantItem?.quantityStepper.toString(),
            price = currentState.selectedVariantItem?.productDiscountedPrice?.let {
                // The bundle price is the parsed discounted price times 1000, so 12.5 is sent as
                // 12500.0.
                it.priceToDouble() * 1000
            } ?: 0.0,
            itemBrand = currentState.selectedVariantItem?.brand?.name ?: ""
        )
    }

    /**
     * The selected item is cleared before the path is rebuilt, so the button check never sees the
     * previous variant.
     */
    private fun selectVariant(groupId: String, selectedItemId: String) {
        setState {
            copy(
                isLoading = true,
                selectedVariantItem = null,
                variantGroupSet = variantGroupSet.map { group ->
                    if (group.groupId == groupId) {
                        group.copy(selectedOption = selectedItemId)
                    } else {
                        group.copy()
                    }
                }
            )
        }

        if (currentState.variantGroupSet.isNotEmpty()) {
            setState {
                copy(
                    isLoading = false,
                    selectedVariantItem = mapToVariantItem(
                        products = productDetailVariantHelper.updatePrice(
                            productDetailVariantHelper.updatePrice(
                                productDetailVariantHelper.getFullPath(variantPathMap),
                                variantPathMap
                            )
                        ),
                        selectedVariantId = productDetailVariantHelper.getFullPath(variantPathMap)
                    )
                )
            }

            val selectedId = productDetailVariantHelper.changedVariantId()
            val changedGroupId = productDetailVariantHelper.changedGroupId(groupId)

            // Recurses while the helper names another group whose option has to follow this
            // change. Every pass ends with its own updateAddButtonState.
            if (selectedId.isNotBlank() && changedGroupId.isNotBlank()) {
                selectVariant(groupId = changedGroupId, selectedItemId = selectedId)
            }
        }

        updateAddButtonState()
    }

    private fun trackProductAddedToCart(
        productId: String,
        quantity: Int? = null,
        recommendedCode: String? = null
    ) {
        personaRepository.personaTrackEvent(
            request = PersonaEventFactory.createProductAddedToCart(
                productId = productId,
                selectedVariantRequired = true,
                recommendationCode = recommendedCode,
                quantity = quantity,
            )
        ).launchIn(viewModelScope)
    }

    private fun facebookAddedToCartEvent(quantity: Int?) {
        val selectedVariantItem = currentState.selectedVariantItem
        // A null quantity is sent as 0.
        val contents = listOf(ContentValue(selectedVariantItem?.id ?: "", quantity.orZero()))
        val event: AnalyticsEvent = FacebookEventParams.addToCartEvent(
            selectedVariantItem?.name,
            selectedVariantItem?.productDiscountedPrice?.priceToDouble(),
            "example_shop",
            contents
        )
        analyticsTracker.trackEvent(event)
    }

    private fun firebaseAddToCardEvent(quantity: Int) {
        val bundle = buildProductBundle()
        val price =
            currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0
        firebaseAnalyticsHelper.setAddToCart("ADT", quantity, price, bundle)
    }

    private fun getProductRecommendations(productId: String) {
        getPersonaRecommendationUseCase(productId, widgetId = "da1507e1fe334ded2854bb35a36ac3f4")
            .onStart { setState { copy(similarProducts = emptyList()) } }
            .onEach { products -> setState { copy(similarProducts = products) } }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // The complementary widget is keyed by the selected variant id, or an empty string when
        // none is selected. The similar widget above uses the requested product id.
        val selectedId = currentState.selectedVariantItem?.id ?: ""
        getPersonaRecommendationUseCase(selectedId, widgetId = "9a0be5bc83abc9f49d05aec831e78d94")
            .onStart { setState { copy(complementaryProducts = emptyList()) } }
            .onEach { products -> setState { copy(complementaryProducts = products) } }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun updateProductQuantity(
        productId: String,
        quantity: Int,
        cartUpdateType: String
    ): Job = viewModelScope.launch {
        // An empty removal set means this call only sets quantities.
        updateItemsUseCase(
            updateProductQuantityHelperForInsurance(productId, quantity),
            emptySet()
        ).collectLatest {
            // The requested quantity is recorded only after the update emits. observeCart compares
            // cart quantities against this value.
            setState {
                copy(cartUpdateType = cartUpdateType, cartItemQuantity = quantity, loadingId = productId)
            }
        }
    }

    // The product itself plus one entry per insurance offer attached to it
    private fun updateProductQuantityHelperForInsurance(
        productId: String,
        quantity: Int
    ): List<SetItemsInputItem> {
        val insuranceOffers = Session.insuranceOffers
        val items = arrayListOf(SetItemsInputItem(productId, quantity))
        for (offer in insuranceOffers) {
            // Each offer goes in with quantity 1 and is tied to the product id. Two offers give
            // three items in total.
            items.add(SetItemsInputItem(offer.sku, 1, productId))
        }
        return items
    }

}
