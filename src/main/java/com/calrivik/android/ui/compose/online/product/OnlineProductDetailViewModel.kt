/*
 * Drives the online product detail screen. On creation it reads the product id from navigation
 * arguments, then collects product detail, cart contents, two recommendation lists and the
 * selected app into one view state. UI events arrive through handleEvents, which updates state,
 * emits navigation effects, changes basket quantities or favorites, and sends analytics to
 * Firebase, Facebook, Adjust, Persona and WawLabs. A variant choice goes through selectVariant,
 * which updates the groups and then calls refreshAddToCartState; that method resolves the chosen
 * variant from the path map and decides whether the add-to-cart button is enabled. Adding to cart
 * and toggling favorites need a signed-in, non-anonymous user, and other users get the sign-in
 * popup.
 */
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
import com.calrivik.android.ui.compose.online.common.ProductDetailVariantHelperImpl
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.collect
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
 * For stepped products (quantityStepper above 1), the unit discounted price is converted to Long,
 * multiplied by quantity and formatted with toPrice. For example, discounted 25 with quantity 4
 * formats 100. Otherwise the preformatted productDiscountedPrice is returned and quantity is
 * ignored. A missing price or discounted value gives null.
 */
fun VariantItem.getCalculatedDiscountedPrice(quantity: Int): String? {
    return if (quantityStepper > 1) {
        price?.discounted?.let { (it.toLong() * quantity).toPrice() }
    } else {
        productDiscountedPrice
    }
}

/**
 * Follows the same rule as getCalculatedDiscountedPrice but on price.normal. A stepper above 1
 * multiplies the unit price by quantity; otherwise productPrice is returned unchanged.
 */
fun VariantItem.getCalculatedPrice(quantity: Int): String? {
    return if (quantityStepper > 1) {
        price?.normal?.let { (it.toLong() * quantity).toPrice() }
    } else {
        productPrice
    }
}

/**
 * Maps each item category to a Category with its id and name and a null third argument. An empty
 * list gives an empty list, so the result is never null.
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

/**
 * SavedStateHandle is only used to build productDetailArgs. getCartUseCase and
 * getPersonaRecommendationUseCase are only used in init, so they are not kept as fields.
 */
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
    internal val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val personaRepository: PersonaRepository,
    getPersonaRecommendationUseCase: GetPersonaRecommendationUseCase,
    private val wawlabsOnlineAddToCartEventUseCase: WawLabsAddToCartEventUseCase,
    private val wawLabsOnlineProductViewEventUseCase: WawLabsProductViewEventUseCase,
    internal val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel<OnlineProductDetailEvent, OnlineProductDetailViewState, OnlineProductDetailEffect>() {

    private var isLoaded = false
    /**
     * Built once at construction. ProductDetailArgs requires product_id, so the view model cannot
     * be created without it.
     */
    private val productDetailArgs = ProductDetailArgs(savedStateHandle)

    /**
     * loadNearbyStores starts first, and productId is written to state before any flow is
     * collected. Every flow here is launched in viewModelScope, so all of them stop when the view
     * model is cleared.
     */
    init {
        loadNearbyStores()

        setState { copy(productId = productDetailArgs.productId) }

        viewModelScope.launch {
            // Only Success emissions are used; any other emission is skipped and state keeps its
            // previous values. primaryGroupSetId becomes the id of the first group, or "" when
            // there are no groups.
            getOnlineProductDetailUseCase.invoke(productDetailArgs.productId).flowOn(Dispatchers.IO).collect { productDetail ->
                if (productDetail !is GetOnlineProductDetailUseCase.GetOnlineProductDetailState.Success) return@collect
                setState {
                    copy(
                        variantGroupSet = productDetail.variantGroupSet,
                        primaryGroupSetId = productDetail.variantGroupSet.firstOrNull()?.id.orEmpty(),
                        selectedVariantItem = productDetail.selectedVariantItem,
                        variantItemMap = productDetail.variantItemMap,
                        variantPathMap = productDetail.variantPathMap,
                        stockStatusMessage = productDetail.stockStatusMessage,
                        attributeUrl = productDetail.attributeUrl,
                        dynamicBadges = productDetail.dynamicBadges,
                        paymentOffers = productDetail.selectedVariantItem?.paymentOffers,
                        insuranceOffers = productDetail.selectedVariantItem?.insuranceOffers,
                        urlInfo = productDetail.urlInfo,
                        installmentHadiBadgeText = productDetail.installmentHadiBadgeText
                    )
                }
                // After each detail emission, the add-to-cart state is recomputed, view analytics
                // are sent and favorites are reloaded. These steps read currentState, so they come
                // after the setState above.
                refreshAddToCartState()
                setFirebaseProductClickEvent()
                setFacebookProductClickEvent()
                getFavList()
            }
        }

        // Any non-Success cart emission replaces quantityMap with an empty map, so AddToCart and
        // RemoveFromCart then treat every quantity as 0. An error is logged and ends this
        // collection.
        getCartUseCase.invoke().flowOn(Dispatchers.IO).onEach { cart ->
            setState { copy(quantityMap = (cart as? GetCartUseCase.GetBasketState.Success)?.basketMap ?: emptyMap()) }
        }.catch {
            Timber.e(it)
        }.launchIn(viewModelScope)

        // onStart empties the similar-products list so it stays empty until a Success arrives.
        // Non-Success emissions leave the list as it is.
        getPersonaRecommendationUseCase.invoke(productDetailArgs.productId, recommenderCode = "7341fd60a7f40bf621c7f90b2585ecd7").flowOn(Dispatchers.IO).onStart {
            setState { copy(similarProducts = persistentListOf()) }
        }.onEach {
            if (it !is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) return@onEach
            setState {
                copy(similarProducts = it.recommendationProducts.toPersistentList(), similarProductsTitle = it.title)
            }
        }.catch {
            Timber.e(it)
        }.launchIn(viewModelScope)

        // Uses the same pattern as the similar-products flow, with a different recommender code,
        // and fills the bought-together list and title.
        getPersonaRecommendationUseCase.invoke(productDetailArgs.productId, recommenderCode = "716d3a14ef4c35d7b5a3b4571cc77a84").flowOn(Dispatchers.IO).onStart {
            setState { copy(boughtTogetherProducts = persistentListOf()) }
        }.onEach { persoForYouRecommendations ->
            if (persoForYouRecommendations !is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) return@onEach
            setState {
                copy(
                    boughtTogetherProducts = persoForYouRecommendations.recommendationProducts.toPersistentList(),
                    boughtTogetherProductsTitle = persoForYouRecommendations.title
                )
            }
        }.catch {
            Timber.e(it)
        }.launchIn(viewModelScope)

        // Mirrors Session.selectedApp into state for as long as the view model lives.
        Session.selectedApp.onEach { selectedApp ->
            setState { copy(selectedApp = selectedApp) }
        }.catch {
            Timber.e(it.stackTraceToString())
        }.launchIn(viewModelScope)

    }

    /**
     * Sends one content entry: the selected variant id ("" when none) with quantity, or 0 when
     * quantity is null. The price is the discounted price parsed to a double, or null when it is
     * unavailable.
     */
    private fun facebookAddedToCartEvent(quantity: Int?) {
        val variant = currentState.selectedVariantItem
        val contents = listOf(ContentValue(variant?.id.orEmpty(), quantity.orZero()))
        val event = FacebookEventParams.addToCartEvent(
            variant?.name,
            variant?.productDiscountedPrice?.priceToDouble(),
            "a101_ekstra",
            contents
        )
        analyticsTracker.trackEvent(event)
    }

    /**
     * The bundle and the price both describe the currently selected variant. The price falls back
     * to 0.0 when the discounted price is missing.
     */
    private fun firebaseAddToCardEvent(quantity: Int) {
        val bundle = buildProductBundle()
        val price = currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0
        firebaseAnalyticsHelper.setAddToCart("ADT", quantity, price, bundle)
    }

    /**
     * Each call launches a new collection. Ids come from the first favorites list whose channel is
     * "ECOM"; any other state, or no such channel, gives an empty list. liked reflects whether the
     * selected variant id is in that list.
     */
    private fun getFavList(): Job = viewModelScope.launch {
        getUserFavoritesUseCase.invoke().flowOn(Dispatchers.IO).collect { favorites ->
            val ids = (favorites as? GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList)?.list?.firstOrNull { it.channel == "ECOM" }?.favorites.orEmpty().toPersistentList()
            setState { copy(favorites = ids, liked = ids.contains(selectedVariantItem?.id)) }
        }
    }

    /**
     * Sends a view-content event with the selected variant's id, name and discounted price; each
     * is null when no variant is selected.
     */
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

    /**
     * The product-click event uses the list position stored in
     * Session.productListSelectedItemIndex. The detail event uses only the first category, and the
     * price is 0.0 when missing.
     */
    private fun setFirebaseProductClickEvent() {
        val variant = currentState.selectedVariantItem
        val categories = variant?.itemCategories?.toCategories()
        val bundle = buildProductBundle()
        firebaseAnalyticsHelper.setProductClick(Session.productListSelectedItemIndex, categories?.toMutableList(), bundle)
        firebaseAnalyticsHelper.setProductDetail(
            categories?.firstOrNull(),
            variant?.productDiscountedPrice?.priceToDouble() ?: 0.0,
            bundle
        )
    }

    /**
     * Sends the absolute target quantity for one item, not a change amount. The collector also
     * receives the quantity currently in quantityMap, or 0 when absent, alongside the new one.
     */
    private fun updateProductQuantity(variantId: String?, quantity: Int): Job = viewModelScope.launch {
        updateItemsUseCase(listOf(SetItemsInputItem(variantId.orEmpty(), quantity)), "basic")
            .collect(SetItemsStateCollector(this@OnlineProductDetailViewModel, variantId.orEmpty(), quantity, currentState.quantityMap[variantId].orZero()))
    }

    /**
     * With variant paths, the button is enabled only when every group has a selection and the
     * resolved variant is in stock. Without paths, it needs an in-stock selected variant with a
     * non-empty productPrice. For example, an in-stock single variant whose productPrice is ""
     * stays disabled.
     */
    private fun refreshAddToCartState() {

        val multipleGroup = currentState.variantPathMap.isNotEmpty()
        val allSelected = currentState.variantGroupSet.all { it.selectedOption != null }

        // A path is looked up only when the product has variant paths and every group has a
        // choice. With no groups, all() is true, so allSelected needs the map check too. When no
        // path matches, selectedVariantItem becomes null.
        if (multipleGroup && allSelected) {
            // Keys are group ids and values are option ids. A map {g1: o3, g2: o7} matches the
            // first path whose json has g1 set to o3 and g2 set to o7; extra keys in the json are
            // allowed.
            val selectedByGroup = currentState.variantGroupSet.associate { group ->
                group.id to (group.selectedOption?.id ?: "")
            }

            // The path whose json holds every selected option of every group
            val matchingPath = currentState.variantPathMap.firstOrNull { path ->
                selectedByGroup.all { (key, id) ->
                    path.json.has(key) && path.json.get(key).asString == id
                }
            }
            setState { copy(selectedVariantItem = matchingPath?.let { variantItemMap[it.id] }) }
            // no_stock is sent when the resolved variant is missing or not in stock, as read from
            // state after the update above.
            if (currentState.selectedVariantItem?.inStock != true) {
                firebaseAnalyticsHelper.setEvent("no_stock", "a101_online")
            }

            // Reloaded so that liked follows the newly resolved variant.
            getFavList()
        }
        val isSelectable = currentState.selectedVariantItem?.inStock ?: false
        val price = currentState.selectedVariantItem?.productPrice.orEmpty()

        val shouldBeEnabled = if (multipleGroup) {
            allSelected && isSelectable
        } else {
            isSelectable && price.isNotEmpty()
        }

        setState { copy(addToCartButtonEnabled = shouldBeEnabled) }
    }

    /**
     * qty is quantityStepper as text, which is "null" when no variant is selected. normal is the
     * discounted price times 1000, so 12.5 gives 12500.0, or 0.0 when the price is missing. The
     * unit of measure is always empty.
     */
    private fun buildProductBundle(): Bundle {
        val variant = currentState.selectedVariantItem
        val categories = variant?.itemCategories?.toCategories() ?: emptyList()

        return firebaseAnalyticsHelper.product(
            id = variant?.id.orEmpty(),
            productName = variant?.name.orEmpty(),
            category = categories.toMutableList(),
            baseUnitOfMeasure = "",
            qty = variant?.quantityStepper.toString(),
            normal = variant?.productDiscountedPrice?.priceToDouble()?.times(1000) ?: 0.0,
            brand = variant?.brand?.name.orEmpty()
        )
    }

    /**
     * currentLocation is set only when the use case returns a non-null location; otherwise the
     * previous value stays.
     */
    private fun loadNearbyStores() {
        viewModelScope.launch {
            getMyLocationUseCase.invoke()?.let { location ->
                setState { copy(currentLocation = location) }
            }
        }
    }

    private fun toggleFavorite(productId: String, recommendedCode: String?, liked: Boolean) {
        // Non-signed-in, anonymous and non-member users only get the sign-in popup. A null
        // rioUser also counts as anonymous here, because null != false. No request or analytics
        // event is sent for them.
        if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN || Session.rioUser?.isAnonymous != false || Session.isNonMemberUser()) {
            setState { copy(showBasketPopup = true) }
            return
        }

        // Every emission from the upsert sets liked to the requested value and then reloads
        // favorites.
        viewModelScope.launch {
            upsertFavoriteUseCase.invoke(productId, liked).flowOn(Dispatchers.IO).collect {
                setState { copy(liked = liked) }
                getFavList()
            }
        }

        // Which Persona and Adjust event is sent depends on whether productId is already in the
        // loaded favorites, not on the liked argument. These events are started right after the
        // upsert is launched, without waiting for it to finish.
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

    /**
     * A variantId that is not found in the group clears that group's selection. When paths exist,
     * allSelected then becomes false and the button is disabled.
     */
    private fun selectVariant(
        groupId: String?,
        variantId: String?,
    ) {
        val updatedGroups = currentState.variantGroupSet.map { group ->
            if (group.id == groupId) {
                val selectedVariant = group.variants.find { it.id == variantId }
                group.copy(selectedOption = selectedVariant)
            } else group
        }

        // The visibility update below reads variantGroupSet through the copy receiver, so it must
        // see the groups from this step. refreshAddToCartState runs last because it reads the
        // final groups.
        setState {
            copy(
                variantGroupSet = updatedGroups,
            )
        }

        // The other groups keep only the variants that share a path with this choice; a change of
        // the primary group re-picks their selection.
        setState {
            copy(
                variantGroupSet = ProductDetailVariantHelperImpl().updateVariantListVisibility(
                    groupId.orEmpty(), variantId.orEmpty(), primaryGroupSetId, variantPathMap, variantGroupSet
                ),
            )
        }
        refreshAddToCartState()

    }

    /**
     * Navigation goes out as effects; dialogs, popups and selections change through state.
     */
    override fun handleEvents(event: OnlineProductDetailEvent) {
        when (event) {
            OnlineProductDetailEvent.Back -> {
                setEffect(BackClickAction)
            }

            OnlineProductDetailEvent.OnLocateStoreClick -> {
                loadNearbyStores()
            }

            is OnlineProductDetailEvent.AddToCart -> {
                // A guest or anonymous user gets the sign-in popup and the basket stays as it is.
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN || Session.rioUser?.isAnonymous != false) {
                    setState { copy(showBasketPopup = true) }
                    return
                }
                // Unlike toggleFavorite, this gate does not check for non-member users. The
                // coroutine reads the selection and quantity when it runs: with 2 already in the
                // basket and a stepper of 3, it sends 5. Nothing is sent when no variant is
                // selected.
                viewModelScope.launch {
                    val selected = currentState.selectedVariantItem ?: return@launch
                    val quantity = (currentState.quantityMap[selected.id] ?: 0) + selected.quantityStepper
                    updateProductQuantity(selected.id, quantity)
                    firebaseAddToCardEvent(quantity)
                    facebookAddedToCartEvent(quantity)
                }
            }

            OnlineProductDetailEvent.OnWawLabsEvent -> {
                // The request carries the product id, the MD5 of Session.userId (null when there
                // is none), the navigation query or "", the platform "android" and the event type
                // "addtocart".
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

                // Errors are logged, and each result is logged at debug level.
                wawlabsOnlineAddToCartEventUseCase.invoke(req).catch {
                    Timber.e(it)
                }.flowOn(Dispatchers.IO).onEach {
                    Timber.d(it.toString())
                }.launchIn(viewModelScope)
            }

            OnlineProductDetailEvent.RemoveFromCart -> {
                // The Adjust and Persona removal events are sent before the quantity check, so
                // they go out even when no variant is selected; Persona then gets an empty id.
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
                    // Lowers the quantity by one stepper, with a floor of 0. With a stepper of 3,
                    // 5 becomes 2 and 2 becomes 0.
                    val newQuantity = (currentQty - selected.quantityStepper).coerceAtLeast(0)
                    updateProductQuantity(selected.id, newQuantity)

                    val bundle = buildProductBundle()
                    firebaseAnalyticsHelper.removeFromCart(currentState.selectedVariantItem?.productDiscountedPrice?.priceToDouble() ?: 0.0, arrayOf(bundle))
                }
            }

            is OnlineProductDetailEvent.OnVariantSelect -> {
                selectVariant(event.groupId, event.variant.id)
            }

            OnlineProductDetailEvent.OnLikeClick -> {
                // Toggles the selected variant (empty id when none), asking for the opposite of
                // the current liked value.
                toggleFavorite(currentState.selectedVariantItem?.id.orEmpty(), null, !currentState.liked)
            }

            OnlineProductDetailEvent.OnShareClick -> {
                setEffect(GoToShareClickAction)
            }

            OnlineProductDetailEvent.OnBrandClick -> {
                val brandId = currentState.selectedVariantItem?.brandId.orEmpty()
                setEffect(BrandClickAction(brandId))
            }

            is OnlineProductDetailEvent.OnProductSectionTypeClick -> {
                setEffect(ProductTabsNavigation(event))
            }

            is OnlineProductDetailEvent.OnProductStoreStockClick -> {
                loadNearbyStores()
                setEffect(NavigateToStoreStockLambda(event))
            }

            is OnlineProductDetailEvent.OnProductImageClick -> {
                // The image dialog opens only when the selected variant has an image list and the
                // entry at the tapped index is non-null.
                if (currentState.selectedVariantItem?.productImageUrlList?.get(event.index) != null) setState {
                    copy(
                        showProductImageDialog = true,
                        selectedProductImage = event.index
                    )
                }
            }

            OnlineProductDetailEvent.ProductImageDialogDismiss -> {
                setState { copy(showProductImageDialog = false) }
            }

            OnlineProductDetailEvent.OnWawLabsProductViewEvent -> {
                // The view event is sent only when navigation came with a non-empty query. A
                // pending ROUTE_TO_ONLINE_IN_SEARCH value takes precedence and is then cleared, so
                // it applies to a single view event.
                val query = productDetailArgs.query
                if (!query.isNullOrEmpty()) {
                    val req = ViewProductReq(
                        currentState.productId,
                        if (RioConstant.ROUTE_TO_ONLINE_IN_SEARCH.isNotEmpty()) RioConstant.ROUTE_TO_ONLINE_IN_SEARCH else query,
                        Session.userId?.toMD5(),
                        "",
                        "YOUR_WAWLABS_ORGANIZATION_KEY",
                        "android"
                    )
                    RioConstant.ROUTE_TO_ONLINE_IN_SEARCH = ""
                    wawLabsOnlineProductViewEventUseCase.invoke(req).catch {
                        Timber.e(it)
                    }.flowOn(Dispatchers.IO).onEach {
                        Timber.d(it.toString())
                    }.launchIn(viewModelScope)
                }
            }

            OnlineProductDetailEvent.CloseBasketPopup -> {
                setState { copy(showBasketPopup = false) }
            }

            OnlineProductDetailEvent.OnSignInClick -> {
                // The sign-in popup closes before navigating to sign-in.
                setState { copy(showBasketPopup = false) }
                setEffect(NavigateToSignInAction)
            }

            OnlineProductDetailEvent.OnProductModalDismiss -> {
                setState { copy(showProductModal = false) }
            }

            OnlineProductDetailEvent.OnBasketClick -> {
                setEffect(NavigateToBasketAction)
            }

            OnlineProductDetailEvent.OnFailModalDismiss -> {
                setState { copy(isShowFail = false) }
                // The back effect is emitted only when state is flagged with isNavigateBack.
                if (currentState.isNavigateBack) {
                    setEffect(BackAction)
                }
            }

            is OnlineProductDetailEvent.OnProductClick -> {
                setEffect(RecommendedProductClickAction(event))
            }

            is OnlineProductDetailEvent.OnInsuranceCheckedChange -> {
                val offerId = event.offerId
                val isChecked = event.isChecked

                // This return leaves handleEvents, so nothing changes when there are no offers or
                // the sku is unknown.
                val previousOffers = currentState.insuranceOffers ?: return
                val target = previousOffers.firstOrNull { it.sku == offerId } ?: return
                val insuranceType = target.insuranceType

                // Checking an offer selects it and deselects every other offer of the same
                // insuranceType, while other types stay as they are. Unchecking clears only that
                // offer. For example, with A and B of type X and C of type Y, checking B leaves A
                // off, B on and C unchanged.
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
                setState { copy(showInfoModal = true, infoDesc = event.desc, infoName = event.name) }
            }

            is OnlineProductDetailEvent.OnInfoInsuranceModalDismiss -> {
                setState { copy(showInfoModal = false) }
            }

            is OnlineProductDetailEvent.OnFavoriteClick -> {
                // Used for recommended products: the event's own product id and recommendedCode
                // are passed on, with the opposite of the event's liked flag.
                toggleFavorite(event.productId, event.recommendedCode, event.isLiked.not())
            }

            is OnlineProductDetailEvent.FirebaseSendScreenEvent -> {
                // Both the screen name and the screen class get the app suffix. The name is null
                // when no variant is selected.
                val screenClass = "\u00dcr\u00fcn Detay".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(currentState.selectedVariantItem?.name?.addAnalyticAppSuffix(), screenClass)
            }

            is OnlineProductDetailEvent.FirebaseSendEvent -> {
                // Forwards the event name with the same fixed second argument that the no_stock
                // event uses.
                firebaseAnalyticsHelper.setEvent(event.eventName, "a101_online")
            }
        }
    }

    /**
     * The screen starts from a default-constructed view state until the flows in init fill it.
     */
    override fun setInitialState(): OnlineProductDetailViewState = OnlineProductDetailViewState()
}
