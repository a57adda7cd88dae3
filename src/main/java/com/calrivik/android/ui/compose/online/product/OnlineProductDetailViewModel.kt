package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.common.extensions.toPrice
import com.calrivik.android.data.remote.model.output.Category
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.toMD5
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.Event
import com.calrivik.android.data.remote.model.output.PersonaPushRequest
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.util.RioConstant
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetMyLocationUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineProductDetailUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * With a quantity stepper above 1, the total is unit price times quantity (250 × 3 = 750) before
 * formatting. Otherwise the preformatted price is returned and quantity is ignored.
 */
fun VariantItem.getCalculatedDiscountedPrice(quantity: Int): String? {
    return if (quantityStepper > 1) {
        price?.discounted?.let { (it.toLong() * quantity).toPrice() }
    } else {
        productDiscountedPrice
    }
}

fun VariantItem.getCalculatedPrice(quantity: Int): String? {
    return if (quantityStepper > 1) {
        price?.normal?.let { (it.toLong() * quantity).toPrice() }
    } else {
        productPrice
    }
}

/**
 * The parent is left null. The result is never actually null.
 */
fun List<ItemCategory>.toCategories(): List<Category>? {
    return map {
        Category(
            it.id,
            it.name,
            null
        )
    }
}

@SuppressLint("MissingPermission")
@HiltViewModel
class OnlineProductDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOnlineProductDetailUseCase: GetOnlineProductDetailUseCase,
    private val getMyLocationUseCase: GetMyLocationUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val rioRepository: RioRepository,
    private val updateItemsUseCase: UpdateItemsUseCase,
    getCartUseCase: GetCartUseCase,
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val personaRepository: PersonaRepository,
    getPersonaRecommendationUseCase: GetPersonaRecommendationUseCase,
    private val wawlabsOnlineAddToCartEventUseCase: WawLabsAddToCartEventUseCase,
    private val wawLabsOnlineProductViewEventUseCase: WawLabsProductViewEventUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel<OnlineProductDetailEvent, OnlineProductDetailViewState, OnlineProductDetailEffect>() {

    /**
     * Nothing in this view model reads or sets this flag.
     */
    private var isLoaded = false
    private val productDetailArgs = ProductDetailArgs(savedStateHandle)

    init {
        loadNearbyStores()

        // The product id is stored in state before any loading starts, so events can read it from
        // currentState.
        setState { copy(productId = productDetailArgs.productId) }

        viewModelScope.launch {
            // Every emission of the product detail recomputes the add-to-cart state, sends the
            // Firebase and Facebook view events, and reloads favorites.
            getOnlineProductDetailUseCase.invoke(productDetailArgs.productId).flowOn(Dispatchers.IO).collect { productDetail ->
                setState { copy(productDetail = productDetail) }
                refreshAddToCartState()
                setFirebaseProductClickEvent()
                setFacebookProductClickEvent()
                getFavList()
            }
        }

        // Every emission replaces the cart in state. Errors are logged, and collection stops after
        // an error.
        getCartUseCase.invoke().flowOn(Dispatchers.IO).onEach { cart ->
            setState { copy(cart = cart) }
        }.catch {
            Timber.e(it)
        }.launchIn(viewModelScope)

        // The list is cleared on start, so recommendations from a previous product are not shown
        // while this one loads.
        getPersonaRecommendationUseCase.invoke(productDetailArgs.productId, rid = "7341fd60a7f40bf621c7f90b2585ecd7").flowOn(Dispatchers.IO).onStart {
            setState { copy(persoRecommendations = emptyList()) }
        }.onEach {
            setState {
                copy(persoRecommendations = it.result.items.map { item ->
                    PersoRecommendation(
                        title = item.product.name,
                        items = item.modules.map { item ->
                            PersoRecommendationProduct(
                                ean = item.ean,
                                name = item.name,
                                price = item.price,
                                normalPrice = item.normalPrice,
                                itemUrl = item.itemUrl,
                                brand = item.brand,
                                image = item.image
                            )
                        }
                    )
                })
            }
        }.catch {
            Timber.e(it)
        }.launchIn(viewModelScope)

        // An empty result is stored as null, which is distinct from the empty list set on start.
        getPersonaRecommendationUseCase.invoke(productDetailArgs.productId, rid = "716d3a14ef4c35d7b5a3b4571cc77a84").flowOn(Dispatchers.IO).onStart {
            setState { copy(persoForYouRecommendations = emptyList()) }
        }.onEach { persoForYouRecommendations ->
            setState {
                // Only a non-empty result is mapped into recommendation rows.
                if (persoForYouRecommendations.result.items.isNotEmpty()) {
                    copy(
                        persoForYouRecommendations = persoForYouRecommendations.result.items.map { item ->
                            PersoRecommendation(
                                title = item.product.name,
                                items = item.modules.map { item ->
                                    PersoRecommendationProduct(
                                        ean = item.ean,
                                        name = item.name,
                                        price = item.price,
                                        normalPrice = item.normalPrice,
                                        itemUrl = item.itemUrl,
                                        brand = item.brand,
                                        image = item.image,
                                    )
                                }
                            )
                        }
                    )
                } else {
                    copy(persoForYouRecommendations = null)
                }
            }
        }.catch {
            Timber.e(it)
        }.launchIn(viewModelScope)

        // The selected app from Session is mirrored into state for as long as the view model
        // lives.
        Session.selectedApp.onEach { selectedApp ->
            setState { copy(selectedApp = selectedApp) }
        }.catch {
            Timber.e(it.stackTraceToString())
        }.launchIn(viewModelScope)

    }

    private fun facebookAddedToCartEvent(quantity: Int?) {
        val variant = currentState.selectedVariantItem
        // A null quantity is reported as 0. A missing variant is reported with an empty id.
        val contents = listOf(ContentValue(variant?.id.orEmpty(), quantity.orZero()))
        val event = FacebookEventParams.addToCartEvent(
            variant?.name,
            variant?.productDiscountedPrice?.priceToDouble(),
            "a101_ekstra",
            contents
        )
        analyticsTracker.trackEvent(event)
    }

    private fun firebaseAddToCardEvent(quantity: Int) {
        val bundle = buildProductBundle()
        // A missing price is reported as 0.0.
        val price = currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0
        firebaseAnalyticsHelper.setAddToCart("ADT", quantity, price, bundle)
    }

    private fun getFavList(): Job = viewModelScope.launch {
        getUserFavoritesUseCase.invoke().flowOn(Dispatchers.IO).collect { favorites ->
            setState { copy(favorites = favorites, liked = favorites.contains(selectedVariantItem?.id)) }
        }
    }

    private fun setFacebookProductClickEvent() {
        val variant = currentState.selectedVariantItem
        val event = FacebookEventParams.viewContentEvent(
            variant?.id,
            variant?.name,
            variant?.productDiscountedPrice?.priceToDouble(),
            "a101_ekstra"
        )
        analyticsTracker.trackEvent(event)
    }

    private fun setFirebaseProductClickEvent() {
        val variant = currentState.selectedVariantItem
        val categories = variant?.itemCategories?.toCategories()
        val bundle = buildProductBundle()
        firebaseAnalyticsHelper.setProductClick(Session.productListSelectedItemIndex, categories, bundle)
        firebaseAnalyticsHelper.setProductDetail(
            categories?.firstOrNull(),
            variant?.productDiscountedPrice?.priceToDouble() ?: 0.0,
            bundle
        )
    }

    private fun updateProductQuantity(variantId: String?, quantity: Int): Job = viewModelScope.launch {
        updateItemsUseCase.updateBasketInsurance(variantId = variantId, quantity = quantity, orderType = UpdateItemsUseCase.BuyItemType.ONLINE.value)
    }

    private fun refreshAddToCartState() {

        val multipleGroup = currentState.variantPathMap.isNotEmpty()
        val allSelected = currentState.variantGroupSet.all { it.selectedOption != null }

        // A path is looked up only when the product has variant paths and every group has a
        // choice. With no groups, all() is true, so allSelected needs the map check too. When no
        // path matches, selectedVariantPath becomes null.
        if (multipleGroup && allSelected) {
            val selectedByGroup = currentState.variantGroupSet.associate { group ->
                group.id to (group.selectedOption?.id ?: "")
            }

            // The path whose json holds every selected option of every group
            val matchingPath = currentState.variantPathMap.firstOrNull { path ->
                selectedByGroup.all { (key, id) ->
                    path.json.has(key) && path.json.get(key).asString == id
                }
            }
            setState { copy(selectedVariantPath = matchingPath) }
            // The no-stock event is sent when the matched variant is out of stock or no variant
            // matched.
            if (currentState.selectedVariantItem?.inStock != true) {
                firebaseAnalyticsHelper.setEvent("no_stock", "a101_online")
            }

            getFavList()
        }
        // A missing selected item counts as not selectable.
        val isSelectable = currentState.selectedVariantItem?.inStock ?: false
        val price = currentState.selectedVariantItem?.productPrice.orEmpty()

        // The button is enabled in two cases. Variant products need every group chosen and the
        // chosen item in stock. Single products need the item in stock and a non-empty price. A
        // missing selected item counts as not in stock.
        val shouldBeEnabled = if (multipleGroup) {
            allSelected && isSelectable
        } else {
            isSelectable && price.isNotEmpty()
        }

        setState { copy(isAddToCartEnabled = shouldBeEnabled) }
    }

    private fun buildProductBundle(): Bundle {
        val variant = currentState.selectedVariantItem
        val categories = variant?.itemCategories?.toCategories() ?: emptyList()

        return firebaseAnalyticsHelper.product(
            itemId = variant?.id.orEmpty(),
            itemName = variant?.name.orEmpty(),
            categoryArray = categories,
            variant = "",
            quantity = variant?.quantityStepper.toString(),
            price = variant?.productDiscountedPrice?.priceToDouble()?.times(1000) ?: 0.0,
            brandName = variant?.brand?.name.orEmpty()
        )
    }

    private fun loadNearbyStores() {
        viewModelScope.launch {
            getMyLocationUseCase.invoke(true).flowOn(Dispatchers.IO).collect { location ->
                setState { copy(location = location) }
            }
        }
    }

    private fun toggleFavorite(productId: String, recommendedCode: String?, liked: Boolean) {
        // Non-signed-in, anonymous and non-member users only get the sign-in dialog. A null
        // rioUser also counts as anonymous here, because null != false. No request or analytics
        // event is sent for them.
        if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN || Session.rioUser?.isAnonymous != false || Session.isNonMemberUser()) {
            setState { copy(showUnAuthenticatedDialog = true) }
            return
        }

        // The liked flag is updated only when the upsert emits, and the favorites list is then
        // fetched again.
        viewModelScope.launch {
            upsertFavoriteUseCase.invoke(productId, liked).flowOn(Dispatchers.IO).collect {
                setState { copy(liked = liked) }
                getFavList()
            }
        }

        // Remove versus add is decided from the favorites list held in state, not from the liked
        // argument. The persona and Adjust events fire right away without waiting for the upsert
        // result.
        val isFavorited = currentState.favorites.firstOrNull { it == productId }.isNotNull()
        val request: PersonaPushRequest
        val adjustToken: String
        if (isFavorited) {
            request = PersonaEventFactory.createProductRemovedFromFavorites(productId, true, recommendedCode)
            adjustToken = "xarz3g"
        } else {
            request = PersonaEventFactory.createProductAddedToFavorites(productId, true, recommendedCode)
            adjustToken = "90743c"
        }
        personaRepository.personaTrackEvent(request).launchIn(viewModelScope)
        AdjustHelper.trackEvent(adjustToken)
    }

    private fun selectVariant(
        groupId: String?,
        variantId: String?,
    ) {
        // Only the group matching groupId changes. An unknown variantId clears that group's
        // selection, because find returns null.
        val updatedGroups = currentState.variantGroupSet.map { group ->
            if (group.id == groupId) {
                val selectedVariant = group.variants.find { it.id == variantId }
                group.copy(selectedOption = selectedVariant)
            } else group
        }

        setState {
            copy(
                variantGroupSet = updatedGroups,
            )
        }

        // Filled inside the reducer below and read after setState returns. Both stay empty when no
        // pending variant is found, which ends the chain of selections.
        var newOrderCategoryId: String = ""
        var newVariantId: String = ""
        setState {
            val updatedCarouselItemList = carouselItemList.map { item ->
                if (item.categoryId == groupId) item.copy(selectedVariantId = variantId.orEmpty()) else item
            }.toPersistentList()
            // A variant in the selected row whose group has no selection yet is selected next
            val pendingVariant = updatedCarouselItemList
                .firstOrNull { it.categoryId == groupId }
                ?.list
                ?.firstOrNull { row -> row.any { it.id == variantId } }
                ?.firstOrNull { variant ->
                    variant.categoryId != groupId && updatedCarouselItemList.any {
                        it.categoryId == variant.categoryId && it.selectedVariantId.isEmpty()
                    }
                }
            if (pendingVariant != null) {
                newOrderCategoryId = pendingVariant.categoryId.orEmpty()
                newVariantId = pendingVariant.id
            }
            copy(
                carouselItemList = updatedCarouselItemList,
            )
        }
        // Selecting the pending variant fills one more group whose carousel item had an empty
        // selectedVariantId. Each recursive call leaves fewer such groups, so the chain stops once
        // every group in the row is set. refreshAddToCartState runs at every level.
        if (newOrderCategoryId.isNotBlank() && newVariantId.isNotBlank())
            selectVariant(groupId = newOrderCategoryId, variantId = newVariantId)
        refreshAddToCartState()

    }

    override fun handleEvents(event: OnlineProductDetailEvent) {
        when (event) {
            OnlineProductDetailEvent.Back -> {
                setEffect { BackClickAction }
            }

            OnlineProductDetailEvent.OnLocateStoreClick -> {
                loadNearbyStores()
            }

            is OnlineProductDetailEvent.AddToCart -> {
                viewModelScope.launch {
                    val selected = currentState.selectedVariantItem ?: return@launch
                    // The update use case receives the new total, not a delta. For example, 2
                    // already in the cart plus a stepper of 1 gives 3. A variant missing from
                    // quantityMap counts as 0.
                    val quantity = (currentState.quantityMap[selected.id] ?: 0) + selected.quantityStepper
                    updateProductQuantity(selected.id, quantity)
                    firebaseAddToCardEvent(quantity)
                    facebookAddedToCartEvent(quantity)
                }
            }

            OnlineProductDetailEvent.OnWawLabsEvent -> {
                // The WawLabs add-to-cart event hashes the user id with MD5. A missing query is
                // sent as an empty string.
                val req = AddToCartReq(
                    "YOUR_WAWLABS_ORGANIZATION_KEY", Event(
                        currentState.productId,
                        Session.userId?.toMD5(),
                        productDetailArgs.query.orEmpty(),
                        "android",
                        "",
                        "addtocart"
                    )
                )

                wawlabsOnlineAddToCartEventUseCase.invoke(req).catch {
                    Timber.e(it)
                }.flowOn(Dispatchers.IO).onEach {
                    Timber.d(it.toString())
                }.launchIn(viewModelScope)
            }

            OnlineProductDetailEvent.RemoveFromCart -> {
                // The Adjust and persona events fire even when no variant is selected. The persona
                // event then carries an empty id. The cart update and the Firebase event need a
                // selected variant.
                AdjustHelper.trackEvent(
                    "tt4zgq",
                    mapOf("urunId" to productDetailArgs.productId),
                    mapOf("urunId" to productDetailArgs.productId)
                )

                val persoRemoveToCart = PersonaEventFactory.createProductRemovedFromCart(
                    currentState.selectedVariantItem?.id.orEmpty(), true
                )
                personaRepository.personaTrackEvent(persoRemoveToCart).launchIn(viewModelScope)

                val selected = currentState.selectedVariantItem
                if (selected != null) {
                    val currentQty = currentState.quantityMap[selected.id] ?: 0
                    // The total is floored at zero. For example, 1 in the cart with a stepper of 2
                    // gives 0, not -1.
                    val newQuantity = (currentQty - selected.quantityStepper).coerceAtLeast(0)
                    updateProductQuantity(selected.id, newQuantity)

                    val bundle = buildProductBundle()
                    firebaseAnalyticsHelper.removeFromCart(currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0, bundle)
                }
            }

            is OnlineProductDetailEvent.OnVariantSelect -> {
                selectVariant(event.groupId, event.variant.id)
            }

            OnlineProductDetailEvent.OnLikeClick -> {
                // Toggles the currently selected variant. With no variant selected, an empty id is
                // sent.
                toggleFavorite(currentState.selectedVariantItem?.id.orEmpty(), null, !currentState.liked)
            }

            OnlineProductDetailEvent.OnShareClick -> {
                setEffect { ShareClickAction }
            }

            OnlineProductDetailEvent.OnBrandClick -> {
                // An empty brand id is passed on when no variant or brand id is available.
                val brandId = currentState.selectedVariantItem?.brandId.orEmpty()
                setEffect { BrandClickAction(brandId) }
            }

            is OnlineProductDetailEvent.OnProductSectionTypeClick -> {
                setEffect { ProductTabsNavigation(event) }
            }

            is OnlineProductDetailEvent.OnProductStoreStockClick -> {
                // Store locations are refreshed before navigating to the stock screen.
                loadNearbyStores()
                setEffect {
                    NavigateToStoreStockLambda(event)
                }
            }

            is OnlineProductDetailEvent.OnProductImageClick -> {
                // The preview opens only when an image exists at the tapped index.
                if (currentState.selectedVariantItem?.productImageUrlList?.get(event.index) != null) setState {
                    copy(
                        productImageUrl = selectedVariantItem?.productImageUrlList?.getOrNull(event.index).orEmpty(),
                        isProductImageVisible = true,
                        imageIndex = event.index
                    )
                }
            }

            OnlineProductDetailEvent.ProductImageDialogDismiss -> {
                setState { copy(isProductImageVisible = false) }
            }

            OnlineProductDetailEvent.OnWawLabsProductViewEvent -> {
                val query = productDetailArgs.query
                // The view event is sent only when the screen was opened with a search query.
                if (!query.isNullOrEmpty()) {
                    val req = ViewProductReq(
                        currentState.productId,
                        if (RioConstant.ROUTE_TO_ONLINE_IN_SEARCH.isNotEmpty()) RioConstant.ROUTE_TO_ONLINE_IN_SEARCH else query,
                        Session.userId?.toMD5(),
                        "",
                        "YOUR_WAWLABS_ORGANIZATION_KEY",
                        "android"
                    )
                    // The route is cleared after one use, so later view events fall back to the
                    // query.
                    RioConstant.ROUTE_TO_ONLINE_IN_SEARCH = ""
                    wawLabsOnlineProductViewEventUseCase.invoke(req).catch {
                        Timber.e(it)
                    }.flowOn(Dispatchers.IO).onEach {
                        Timber.d(it.toString())
                    }.launchIn(viewModelScope)
                }
            }

            OnlineProductDetailEvent.CloseBasketPopup -> {
                setState { copy(isBasketPopupVisible = false) }
            }

            OnlineProductDetailEvent.OnSignInClick -> {
                // The basket popup closes and the sign-in dialog flag is set before navigating to
                // sign-in.
                setState { copy(isBasketPopupVisible = false, showUnAuthenticatedDialog = true) }
                setEffect { NavigateToSignInAction }
            }

            OnlineProductDetailEvent.OnProductModalDismiss -> {
                setState { copy(isOhMySnapVisible = false) }
            }

            OnlineProductDetailEvent.OnBasketClick -> {
                setEffect { NavigateToBasketAction }
            }

            OnlineProductDetailEvent.OnFailModalDismiss -> {
                setState { copy(isAddToCartFailVisible = false) }
                // Going back happens only after the failure modal is closed, and only when the
                // state asks for it.
                if (currentState.isNavigateBack) {
                    setEffect { BackAction }
                }
            }

            is OnlineProductDetailEvent.OnProductClick -> {
                setEffect { RecommendedProductClickAction(event) }
            }

            is OnlineProductDetailEvent.OnInsuranceCheckedChange -> {
                val offerId = event.offerId
                val isChecked = event.isChecked

                // Nothing changes when there are no offers or no offer has this sku.
                val previousOffers = currentState.insuranceOffers ?: return
                val target = previousOffers.firstOrNull { it.sku == offerId } ?: return
                val insuranceType = target.insuranceType

                // Checking an offer selects it and clears the other offers of the same
                // insuranceType, so at most one per type stays selected. Offers of other types
                // keep their state. Unchecking clears only the target offer.
                val updatedOffers = if (isChecked) {
                    previousOffers.map {
                        if (it.insuranceType == insuranceType) {
                            it.copy(isSelected = it.sku == offerId)
                        } else it
                    }
                } else {
                    previousOffers.map {
                        if (it.sku == offerId) it.copy(isSelected = false)
                        else it
                    }
                }

                setState { copy(insuranceOffers = updatedOffers) }
            }

            is OnlineProductDetailEvent.OnInsuranceInfoClick -> {
                setState { copy(isInfoInsuranceVisible = true, url = event.url) }
            }

            is OnlineProductDetailEvent.OnInfoInsuranceModalDismiss -> {
                setState { copy(isInfoInsuranceVisible = false) }
            }

            is OnlineProductDetailEvent.OnFavoriteClick -> {
                // The recommended product's own liked flag is inverted, not the screen's liked
                // flag.
                toggleFavorite(event.productId, event.recommendedCode, event.isLiked.not())
            }

            is OnlineProductDetailEvent.FirebaseSendScreenEvent -> {
                val screenClass = "\u00dcr\u00fcn Detay".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(currentState.selectedVariantItem?.name?.addAnalyticAppSuffix(), screenClass)
            }

            is OnlineProductDetailEvent.FirebaseSendEvent -> {
                firebaseAnalyticsHelper.setEvent(event.eventName, "a101_online")
            }
        }
    }

    override fun setInitialState(): OnlineProductDetailViewState = OnlineProductDetailViewState()
}
