/*
 * Drives the online basket screen by turning OnlineBasketEvent inputs into OnlineBasketViewState
 * changes through setState and one-off OnlineBasketEffect outputs through setEffect. When the view
 * model is created it starts collectors for basket state, user favorites and tabbed
 * recommendations. The cart, coupon, cart-fail and refresh streams start only when their internal
 * functions are called. Quantity changes go through updateItemQuantity, which marks the SKU as
 * loading and hands a SetItemsInputItem list to UpdateItemsCollector, while Firebase, Adjust and
 * the Facebook tracker get analytics calls next to the state changes. Several handlers read and
 * write shared Session fields such as couponCode, so results depend on that shared state as well
 * as on currentState.
 */
package com.calrivik.android.ui.compose.online.basket

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.ClearBasketUseCase
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase
import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.checkout.CheckoutCouponStateChange
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Several dependencies are internal rather than private, so helper classes in the same module that
 * receive this view model can reach them. personaTabbedRecommendationUseCase is a plain
 * constructor parameter, used only during init and not kept as a field.
 */
@HiltViewModel
class OnlineBasketViewModel @Inject constructor(
    internal val userStatusUseCase: GetUserStatusUseCase,
    private val cartUseCase: GetCartUseCase,
    internal val updateItemsUseCase: UpdateItemsUseCase,
    internal val clearBasketUseCase: ClearBasketUseCase,
    private val couponsUseCase: GetCouponsUseCase,
    internal val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val userFavoritesUseCase: GetUserFavoritesUseCase,
    private val rioRepository: RioRepository,
    private val personaRepository: PersonaRepository,
    internal val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val analyticsTracker: AnalyticsTracker,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase,
    personaTabbedRecommendationUseCase: GetPersonaTabbedRecommendationUseCase
) : BaseViewModel<OnlineBasketEvent, OnlineBasketViewState, OnlineBasketEffect>() {

    /**
     * Holds the Job of the collection started by subscribeCart and stays null until subscribeCart
     * first runs. Being internal, it can be read or cancelled from elsewhere in the module.
     */
    internal var cartJob: Job? = null
    /**
     * Guards FirebaseViewEvent. It starts false, is set to true once, and no shown code ever
     * resets it.
     */
    private var firebaseViewSent = false

    /**
     * Starts three independent coroutines on viewModelScope, so they end when the view model is
     * cleared. No order is guaranteed between them.
     */
    init {
        viewModelScope.launch {
            // BasketStateCollector is built with this view model inside its own coroutine, so
            // whatever it does runs apart from the other two startup jobs.
            BasketStateCollector(this@OnlineBasketViewModel)
        }
        viewModelScope.launch {
            // The collection runs as long as the favorites flow emits. Each emission replaces
            // favList, so the latest emission always wins.
            userFavoritesUseCase().collect { favoritesState ->
                when (favoritesState) {
                    // The when covers both favorites states with no else. NoFavProduct clears
                    // favList, and a product list is applied through FavoritesStateUpdater as the
                    // setState reducer.
                    GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> setState { copy(favList = emptyList()) }
                    is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> setState(FavoritesStateUpdater(favoritesState))
                }
            }
        }
        // The use case is called with true and three fixed string arguments, passed as they stand.
        // Because onEach and catch come before flowOn(Dispatchers.IO), each result reaches
        // PersonaRecommendationCollector2 on the IO dispatcher. Any error is dropped and ends the
        // stream quietly.
        personaTabbedRecommendationUseCase(
            true,
            "afb5b8b72202ae3a2ad099cd8e7268c2",
            "e169bbefb4518230ead9b6c91b4bfb07",
            "ef87ae50922f7e8c04f98cc896b99b63"
        ).onEach({ result ->
            PersonaRecommendationCollector2(result, this).collect()
        })
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The status is passed to Util.shouldReCallCartSummary as given, null included.
     */
    fun checkCartSummaryStatus(status: Int?) {
        // When Util.shouldReCallCartSummary accepts the status, the summary is reloaded without a
        // toast. Otherwise loading ends.
        if (Util.shouldReCallCartSummary(status)) {
            loadCartSummary(false)
        } else {
            setState { copy(isLoading = false) }
        }
    }

    /**
     * Returns at once. The work of OnlineBasketStateCollector runs in a new coroutine that the
     * caller does not wait for.
     */
    internal fun clearBasket() {
        viewModelScope.launch {
            OnlineBasketStateCollector(this@OnlineBasketViewModel).collect()
        }
    }

    /**
     * Each emission is passed to the CouponStateHandler built for this view model, and errors are
     * dropped. Every call starts another collection, so two calls mean two handlers run per
     * emission.
     */
    internal fun getCoupons() {
        couponsUseCase().onEach { result ->
            CouponStateHandler(this)(result)
        }.catch { }.launchIn(viewModelScope)
    }

    /**
     * Uses one fixed recommender code. Because flowOn follows onEach, the setState below runs on
     * the IO dispatcher, and every call adds another collection.
     */
    internal fun getPersonaRecommendation() {
        personaRecommendationUseCase(recommenderCode = "0c2a982422d1a34e0b1f7797ead93cb6")
            .onEach { result ->
                // Only a Success changes the state; a Fail keeps what is shown.
                if (result is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) {
                    // The product list and its title are replaced together, so the section never
                    // shows a title from one result with products from another.
                    setState {
                        copy(
                            personaThatMayInterestYouProducts = result.recommendationProducts.toImmutableList(),
                            personaThatMayInterestYouTitle = result.title
                        )
                    }
                }
            }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Each message emitted by Session.cartMessage is handed to CartSummaryFailureCollector.
     * Calling this again adds a second listener, and errors end the listening quietly.
     */
    internal fun listenCartFail() {
        Session.cartMessage.onEach { message ->
            CartSummaryFailureCollector(this)(message)
        }.catch { }.launchIn(viewModelScope)
    }

    /**
     * The Job is returned so the caller can cancel the refresh listener on its own, apart from
     * viewModelScope.
     */
    internal fun listenRefreshCart(): Job = viewModelScope.launch {
        RefreshAdvancedCartObserver(this@OnlineBasketViewModel)
    }

    /**
     * The request is built from the given products, which may be null, with the flag true.
     * launchIn collects the tracking flow only for its side effect, and its results are ignored.
     */
    internal fun personaSynchronizeCart(products: List<CartItem>?) {
        val request = PersonaEventFactory.createSynchronizeCart(products, true)
        personaRepository.personaTrackEvent(request).launchIn(viewModelScope)
    }

    /**
     * isLoading is raised before collection starts, so the loading state is shown until the first
     * cart emission reaches BasketStateHandler. The new Job replaces whatever cartJob held.
     */
    internal fun subscribeCart() {
        setState { copy(isLoading = true) }
        cartJob = cartUseCase().onEach { cart ->
            BasketStateHandler(cart, this).handle()
        }.catch { }.launchIn(viewModelScope)
    }

    /**
     * Sends the given items straight to UpdateItemsCollector. Unlike updateItemQuantity, it does
     * not touch loadingProducts or isCartSummaryUpdated.
     */
    internal fun updateProductQuantity(products: List<SetItemsInputItem>): Job = viewModelScope.launch {
        UpdateItemsCollector(this@OnlineBasketViewModel, products)()
    }

    /**
     * Builds one bundle per item, null items included, and sums the discounted prices with missing
     * prices as 0.0. The sum is divided by 100 before it is sent. For example, 1250.0 and 750.0
     * give 2000.0, which is reported as 20.0.
     */
    internal fun trackRemoveFromCart(products: List<CartItem?>) {
        val bundles =
            products.map { item -> buildProductBundle(item) }.toTypedArray<Bundle?>()
        val totalPrice = products.sumOf { item -> item?.price?.discounted ?: 0.0 }
        firebaseAnalyticsHelper.removeFromCart(totalPrice / 100, bundles)
    }

    /**
     * The default OnlineBasketViewState is the starting state that setState reducers copy from.
     */
    override fun setInitialState() = OnlineBasketViewState()

    /**
     * Each event maps to one branch, and events with no branch fall through to else and are
     * ignored. A return inside a branch, as in OnLikeClick and FirebaseViewEvent, leaves the whole
     * function.
     */
    override fun handleEvents(event: OnlineBasketEvent) {
        when (event) {
            OnlineBasketEvent.Back -> setEffect { OnlineBasketEffect.Back }
            OnlineBasketEvent.AllCouponClicked -> setEffect { OnlineBasketEffect.NavigateToCoupons }
            OnlineBasketEvent.NavigateToCheckout -> {
                // The summary request starts asynchronously. The analytics below read productList
                // and prices from the state as it is now, not from the summary response.
                loadCartSummary(true)
                val totalPrice = currentState.totalDiscountedPriceStr.priceToDouble()

                val couponList = Session.couponCode.orEmpty()

                // Builds one analytics bundle per basket item. A null productList gives an empty
                // array, not an error.
                val bundles = currentState.productList.orEmpty().map { item ->
                    firebaseAnalyticsHelper.product(
                        id = item.sku.orEmpty(),
                        productName = item.metadata?.attributes?.name.orEmpty(),
                        category = item.metadata?.categories.orEmpty().toMutableList(),
                        baseUnitOfMeasure = item.metadata?.attributes?.baseUnitOfMeasure.orEmpty(),
                        qty = item.qty.toString(),
                        normal = (item.totalPriceStr?.priceAfterPromotions?.priceToDouble()
                            ?: 0.0) * 1000,
                        brand = item.metadata?.attributes?.brandLabel.orEmpty()
                    )
                }.toTypedArray<Bundle?>()

                // begin_checkout is sent on every NavigateToCheckout event, even when the basket
                // is empty.
                firebaseAnalyticsHelper.beginCheckout(totalPrice, couponList, bundles)
                val initiatedProducts = currentState.productList
                val initiatedPrice = currentState.totalDiscountedPriceStr
                // The Facebook initiated-checkout event is sent only for a non-empty basket. Each
                // ContentValue pairs a SKU with its qty passed through orZero.
                if (!initiatedProducts.isNullOrEmpty()) {
                    val contentList = initiatedProducts.map { product ->
                        ContentValue(product.sku.orEmpty(), product.qty.orZero())
                    }
                    analyticsTracker.trackEvent(
                        FacebookEventParams.initiatedCheckoutEvent(
                            contentList,
                            initiatedPrice.priceToDouble(),
                            "acme_ekstra"
                        )
                    )
                }
            }
            // The work of SetStateCEffect runs in a new coroutine, so handleEvents returns before
            // it finishes.
            OnlineBasketEvent.OnDeleteProductDismissClicked -> viewModelScope.launch {
                SetStateCEffect(this@OnlineBasketViewModel)
            }
            OnlineBasketEvent.OnRemovedProductsDialogDismiss -> {
                // Clearing removedItemList with an empty persistent list closes the
                // removed-products dialog.
                setState { copy(removedItemList = persistentListOf()) }
            }
            OnlineBasketEvent.OnDeleteSelectedProducts -> viewModelScope.launch {
                SetStateEEffect(this@OnlineBasketViewModel)
            }
            is OnlineBasketEvent.AddedCoupon -> {
                // A normal coupon and a retirement coupon exclude each other. Setting one clears
                // the other in Session. Both are written before the refresh flag is raised, so a
                // refresh started by the flag can read the new codes.
                Session.couponCode = event.couponId
                Session.retirementCouponCode = null
                Session.setRefreshAdvancedCart(viewModelScope, true)
                setState { copy(isShowAddCouponCodePopup = false) }
            }
            is OnlineBasketEvent.AddedRetirementCoupon -> {
                // Mirrors AddedCoupon: the retirement code is stored, the normal code is cleared,
                // and a refresh is requested.
                Session.retirementCouponCode = event.couponId
                Session.couponCode = null
                Session.setRefreshAdvancedCart(viewModelScope, true)
                setState { copy(isShowAddRetirementCouponCodePopup = false) }
            }
            OnlineBasketEvent.OnBottomSheetDismiss -> {
                setState { copy(isShowBottomSheet = false) }
            }
            OnlineBasketEvent.OnAddCouponCodePopupDismiss -> {
                setState { copy(isShowAddCouponCodePopup = false) }
            }
            OnlineBasketEvent.OnAddRetirementCouponCodePopupDismiss -> {
                setState { copy(isShowAddRetirementCouponCodePopup = false) }
            }
            OnlineBasketEvent.OnStockOutSheetDismiss -> {
                setState { copy(isShowStockOutSheet = false) }
            }
            OnlineBasketEvent.OnDelete -> {
                // Toggles selection mode. The checked ids and the select-all flag are reset
                // whether the mode is being turned on or off, so no earlier selection carries
                // over.
                setState { copy(isSelectableItemVisible = !isSelectableItemVisible, checkedProductIds = emptySet(), isSelectAllProducts = false) }
            }
            OnlineBasketEvent.OnDeliveryInfoClicked -> {
                // The sheet content is set to DELIVERY_INFO in the same copy that shows it, so the
                // sheet never opens with stale content.
                setState { copy(isShowBottomSheet = true, basketBottomSheetState = BasketBottomSheetState.DELIVERY_INFO) }
            }
            OnlineBasketEvent.AddCouponClicked -> {
                setState { copy(isShowAddCouponCodePopup = true) }
            }
            OnlineBasketEvent.AddRetirementCouponClicked -> {
                setState { copy(isShowAddRetirementCouponCodePopup = true) }
            }
            is OnlineBasketEvent.OnTextChange -> {
                // Stores the coupon code text exactly as typed.
                setState { copy(code = event.code) }
            }
            is OnlineBasketEvent.OnProductChecked -> {
                val sku = event.sku
                val isChecked = event.isChecked
                // Works on a mutable copy of the checked set. Adding a SKU that is already there,
                // or removing one that is absent, leaves the set unchanged.
                val items = currentState.checkedProductIds.toMutableSet()
                if (isChecked) items += sku else items -= sku
                setState { copy(checkedProductIds = items) }
                // isSelectAllProducts is derived from isCheckedProductsContains on currentState,
                // checked after the new set was applied.
                if (currentState.isCheckedProductsContains()) {
                    setState { copy(isSelectAllProducts = true) }
                } else {
                    setState { copy(isSelectAllProducts = false) }
                }
            }
            is OnlineBasketEvent.OnSelectCoupon -> {
                val coupon = event.coupon
                // The selected coupon is applied through CheckoutCouponStateChange, used as the
                // setState reducer.
                setState(CheckoutCouponStateChange<OnlineBasketViewState, OnlineBasketViewState>(7, coupon, this))
            }
            is OnlineBasketEvent.ProductClicked -> {
                setEffect { OnlineBasketEffect.NavigateToProductDetail(event.id, event.recommendedCode) }
            }
            is OnlineBasketEvent.OnQuantityDecrease -> {
                val productId = event.sku
                val quantity = event.quantity
                val relatedSku = event.relatedSku
                val insuranceSku = event.insuranceSku
                val insuranceQty = event.insuranceQty
                // The Adjust event goes out before the product lookup, so it is sent even when the
                // SKU is not in productList.
                AdjustHelper.trackEvent("tt4zgq", mapOf("urunId" to productId), mapOf("urunId" to productId))
                val product = currentState.productList?.firstOrNull { it.sku == productId }
                // The step comes from the product's metadata and falls back to 1 when the product
                // or its stepper is missing.
                val stepper =
                    currentState.productList?.firstOrNull { it.sku == productId }?.metadata?.attributes?.stepper
                        ?: 1
                // The new quantity is quantity minus stepper, clamped at 0 below. For example, 3
                // with a stepper of 2 gives 1, and 1 with a stepper of 2 gives -1, which is sent
                // as 0.
                val newQuantity = (quantity - stepper).orZero()
                updateItemQuantity(
                    sku = productId,
                    quantity = maxOf(newQuantity, 0),
                    relatedSku = relatedSku,
                    insuranceSku = insuranceSku,
                    insuranceQty = insuranceQty
                )
                // Tracked right after the update is launched, without waiting for it. A SKU
                // missing from productList is tracked as a null item with a total of 0.0.
                trackRemoveFromCart(listOf(product))
            }
            is OnlineBasketEvent.OnQuantityIncrease -> {
                val productId = event.sku
                val quantity = event.quantity
                val relatedSku = event.relatedSku
                val insuranceSku = event.insuranceSku
                val insuranceQty = event.insuranceQty
                AdjustHelper.trackEvent("nnkvfy", mapOf("urunId" to productId), mapOf("urunId" to productId))

                val currentProduct =
                    currentState.productList?.find { it.sku == productId }
                val basketItem =
                    currentState.productList?.find { it.sku == productId }
                // When the product or an attribute is missing, the defaults are no upper limit, a
                // minimum of 1 and a step of 1.
                val maxQty = basketItem?.metadata?.attributes?.maxQty ?: Int.MAX_VALUE
                val minQty = basketItem?.metadata?.attributes?.minQty ?: 1
                val stepper = basketItem?.metadata?.attributes?.stepper ?: 1
                // When quantity has already reached maxQty, nothing below runs: no update and no
                // add-to-cart analytics, though the Adjust event above was already sent. For
                // example, from 0 with minQty 3 the result is 3, and from 4 with a stepper of 2 it
                // is 6.
                if (quantity < maxQty.orZero()) {
                    // An empty line starts at the minimum quantity, otherwise it grows by one step
                    val newQty = if (quantity != 0) (quantity + stepper.orZero()) else minQty
                    updateItemQuantity(
                        sku = productId,
                        quantity = newQty.orZero(),
                        relatedSku = relatedSku,
                        insuranceSku = insuranceSku,
                        insuranceQty = insuranceQty
                    )
                    // The add-to-cart event reports the new quantity, not the amount added, and
                    // uses the normal price, which is 0.0 when the product is missing.
                    firebaseAnalyticsHelper.setAddToCart(
                        "ADT",
                        newQty.orZero(),
                        currentProduct?.price?.normal ?: 0.0,
                        buildProductBundle(currentProduct)
                    )
                    val contentList = listOf(
                        ContentValue(
                            currentProduct?.sku ?: "",
                            newQty.orZero()
                        )
                    )
                    // The price is discounted divided by 100, and it is null when the product or
                    // its price is missing.
                    analyticsTracker.trackEvent(
                        FacebookEventParams.addToCartEvent(
                            currentProduct?.metadata?.attributes?.name,
                            currentProduct?.price?.discounted?.div(100),
                            "acme_ekstra",
                            contentList
                        )
                    )
                }
            }
            is OnlineBasketEvent.OnQuantityUpdate -> {
                // Sets an exact quantity with no stepper, minimum or maximum checks and without
                // any related or insurance line.
                val sku = event.sku
                val quantity = event.quantity
                updateItemQuantity(
                    sku = sku,
                    quantity = quantity,
                    relatedSku = null,
                    insuranceSku = null,
                    insuranceQty = null
                )
            }
            OnlineBasketEvent.OnFailModalDismiss -> {
                setState { copy(isShowFail = false) }
            }
            is OnlineBasketEvent.OnSwipeDeleteSelectedProduct -> viewModelScope.launch {
                // The work of UpdateSkuQuantityEffect runs for the swiped product id in a new
                // coroutine.
                UpdateSkuQuantityEffect(this@OnlineBasketViewModel, event.productId)
            }
            is OnlineBasketEvent.AcceptedDeleteAction -> viewModelScope.launch {
                // The chosen ids and the isAllDeleted flag are handed to
                // UpdateBasketSelectionTask, which runs in its own coroutine.
                UpdateBasketSelectionTask(
                    event.productIds,
                    this@OnlineBasketViewModel,
                    event.isAllDeleted
                ).run()
            }
            OnlineBasketEvent.DismissOtvRequiredDialog -> {
                setState { copy(showOtvDialog = false) }
            }
            OnlineBasketEvent.DismissKurbanFormDialog -> {
                setState { copy(showKurbanFormDialog = false) }
            }
            is OnlineBasketEvent.OnLikeClick -> {
                val productId = event.productId
                // isLiked holds the matching id from favList, or null when the product is not a
                // favorite. The direction of the toggle is derived from it.
                val isLiked = currentState.favList.find { it == event.productId }
                val isAddingToFavorites = isLiked.isNullOrEmpty()
                // Favorites are only available to signed-in, non-anonymous members
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN ||
                    Session.rioUser?.isAnonymous != false ||
                    Session.isNonMemberUser
                ) {
                    // Also reached when Session.rioUser is null, because a null isAnonymous is not
                    // equal to false. The return leaves handleEvents before any tracking or
                    // favorite change.
                    setState { copy(showSignInDialog = true) }
                    return
                }

                val pushRequest = if (isAddingToFavorites) {
                    PersonaEventFactory.createProductAddedToFavorites(productId, true)
                } else {
                    PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                }

                // The Persona event is launched and never awaited. It goes out whatever
                // ObserveBasketCoroutine then does.
                personaRepository.personaTrackEvent(pushRequest).launchIn(viewModelScope)

                // The two fixed Adjust tokens separate adding a favorite from removing one.
                if (isAddingToFavorites) {
                    AdjustHelper.trackEvent("90743c")
                } else {
                    AdjustHelper.trackEvent("xarz3g")
                }
                viewModelScope.launch {
                    // The favorite change itself is handed to ObserveBasketCoroutine, together
                    // with the product id and the direction.
                    ObserveBasketCoroutine(this@OnlineBasketViewModel, productId, isAddingToFavorites)
                }
            }

            OnlineBasketEvent.OnSignInClick -> {
                setEffect { OnlineBasketEffect.GoToSignIn }
            }
            OnlineBasketEvent.OnDismissSignInDialog -> {
                setState { copy(showSignInDialog = false) }
            }
            OnlineBasketEvent.OnDismissBasketMergedDialog -> {
                setState { copy(isBasketMerged = false) }
            }
            is OnlineBasketEvent.OnRequireTcIdClicked -> {
                setEffect { OnlineBasketEffect.NavigateToOtvInformation(event.productId) }
            }
            is OnlineBasketEvent.OnKurbanFormClick -> {
                setEffect { OnlineBasketEffect.NavigateToKurbanForm(event.type, event.instanceId) }
            }
            is OnlineBasketEvent.OnInsuranceInfoClick -> {
                setState { copy(showInfoModal = true, infoDesc = event.desc, infoName = event.name) }
            }
            OnlineBasketEvent.OnInfoInsuranceModalDismiss -> {
                setState { copy(showInfoModal = false) }
            }
            is OnlineBasketEvent.OnSaveKurbanDonationOrganization -> {
                val organizationName = event.organizationName
                // Only the Session value is written. The view state is not changed.
                Session.kurbanDonationOrganizationName = organizationName
            }
            is OnlineBasketEvent.OnSelectAllProducts -> {
                viewModelScope.launch {
                    // SetStateWithFlagEffect gets the select-all flag and runs in a new coroutine.
                    SetStateWithFlagEffect(
                        this@OnlineBasketViewModel,
                        event.isChecked
                    )
                }
            }
            OnlineBasketEvent.Refresh -> {
                // Only raises the Session refresh flag. No state changes here, and any reload is
                // left to code that watches that flag.
                Session.setRefreshAdvancedCart(viewModelScope, true)
            }
            OnlineBasketEvent.FirebaseViewEvent -> {
                // The view_cart event is sent only once per view model
                if (firebaseViewSent) return
                // The flag is set before the emptiness check. A first event that finds no products
                // still uses up the one send, so view_cart is never sent afterwards.
                firebaseViewSent = true
                if (currentState.productList.isNotEmpty()) {
                    // Items without metadata are skipped. The price is the discounted price
                    // divided by 100, so 2490.0 is reported as 24.9.
                    val products = currentState.productList.mapNotNull { basketItem ->
                        val product = basketItem.metadata ?: return@mapNotNull null
                        firebaseAnalyticsHelper.product(
                            id = basketItem.sku.orEmpty(),
                            productName = product.attributes?.name.orEmpty(),
                            category = product.categories.orEmpty().toMutableList(),
                            baseUnitOfMeasure = product.attributes?.baseUnitOfMeasure.orEmpty(),
                            qty = basketItem.qty.toString(),
                            normal = (basketItem.price?.discounted ?: 0.0) / 100,
                            brand = product.attributes?.brandLabel.orEmpty()
                        )
                    }
                    // The cart total is totalDiscountPluslessDbl divided by 100, and 0.0 when it
                    // is null.
                    firebaseAnalyticsHelper.viewCart(
                        (currentState.totalDiscountPluslessDbl ?: 0.0) / 100,
                        products.toTypedArray<Bundle?>()
                    )
                }
            }
            OnlineBasketEvent.FirebaseDefaultEventParameters -> {
                // The default event parameters are set with a fixed app value.
                firebaseAnalyticsHelper.setDefaultEvent("acme_online")
            }
            is OnlineBasketEvent.FirebaseSendScreenEvent -> {
                // The same suffixed screen name is used for both arguments of setScreenEvent.
                val screenName = "Sepet".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(
                    "Sepet".addAnalyticAppSuffix(),
                    screenName
                )
            }
            OnlineBasketEvent.FirebaseStockOutEvent -> {
                // Sends a fixed basket stock error event with a fixed app value.
                firebaseAnalyticsHelper.setEvent(
                    "basket_stock_error",
                    "acme_online"
                )
            }
            else -> Unit
        }
    }

    /**
     * needToastShow is passed on to CartResourceHandler with each result. Every call starts a
     * separate collection of getCartSummary.
     */
    private fun loadCartSummary(needToastShow: Boolean) {
        // Loading is set, and checkout held back, before the request starts. Errors from
        // getCartSummary are dropped by catch.
        setState { copy(isLoading = true, isSafeToCheckout = false) }
        rioRepository.getCartSummary(
        ).onEach { result ->
            CartResourceHandler(this, needToastShow)(result)
        }.catch { }.launchIn(viewModelScope)
    }

    /**
     * A null item gives empty id, name, category and brand fields, and qty becomes the text "null"
     * because toString on a null value returns it. baseUnitOfMeasure is always empty here.
     */
    private fun buildProductBundle(basketItem: CartItem?): Bundle {
        val categories = basketItem?.metadata?.categories
        return firebaseAnalyticsHelper.product(
            id = basketItem?.sku.orEmpty(),
            productName = basketItem?.metadata?.attributes?.name.orEmpty(),
            category = categories.orEmpty().toMutableList(),
            baseUnitOfMeasure = "",
            qty = basketItem?.qty.toString(),
            normal = (basketItem?.price?.discounted ?: 0.0) * 10,
            brand = basketItem?.metadata?.attributes?.brandLabel.orEmpty()
        )
    }

    // Emits the checkout navigation effect when pending; the result is always false
    fun checkNonMemberShouldNavigateToCheckout(): Boolean {
        // The one-shot Session flag is cleared before the effect is emitted, so a second call does
        // not navigate again.
        if (Session.nonMemberUserShouldNavigateToPayment) {
            Session.nonMemberUserShouldNavigateToPayment = false
            setEffect { OnlineBasketEffect.NavigateToCheckout }
        }
        return false
    }

    /**
     * Marks the summary as changed and the SKU as loading, then sends the item together with any
     * insurance line. The update runs asynchronously.
     */
    private fun updateItemQuantity(
        sku: String, quantity: Int, relatedSku: String?, insuranceSku: String?, insuranceQty: Int?
    ) {
        setState { copy(isCartSummaryUpdated = true) }
        // Adding the SKU to the set means a SKU that is already loading is listed only once.
        val newItem = currentState.loadingProducts + sku
        setState { copy(loadingProducts = newItem.toSet()) }
        val products = arrayListOf(SetItemsInputItem(sku, quantity))
        // A related product also updates its insurance line
        if (relatedSku?.isNotEmpty() == true) {
            // The insurance line carries relatedSku as its third argument. A null insuranceSku
            // becomes an empty SKU, and a null insuranceQty goes through orZero.
            products.add(
                SetItemsInputItem(
                    insuranceSku.orEmpty(),
                    insuranceQty.orZero(),
                    relatedSku
                )
            )
        }
        // The function returns before UpdateItemsCollector finishes, so a caller cannot rely on
        // the update being done.
        viewModelScope.launch {
            UpdateItemsCollector(this@OnlineBasketViewModel, products)()
        }
    }

    fun refreshBasket() {
        // Only logged-in or non-member sessions reload. For anyone else, nothing happens.
        if (Session.isLoggedIn || Session.isNonMemberUser) {
            setState { copy(isLoading = true) }
            // loadCartSummary sets isLoading again, together with isSafeToCheckout set to false,
            // and loads without a toast.
            loadCartSummary(needToastShow = false)
        }
    }
}
