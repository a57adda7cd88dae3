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
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.checkout.CheckoutCouponStateChange
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class OnlineBasketViewModel @Inject constructor(
    private val userStatusUseCase: GetUserStatusUseCase,
    private val cartUseCase: GetCartUseCase,
    internal val updateItemsUseCase: UpdateItemsUseCase,
    private val clearBasketUseCase: ClearBasketUseCase,
    private val couponsUseCase: GetCouponsUseCase,
    internal val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val userFavoritesUseCase: GetUserFavoritesUseCase,
    private val rioRepository: RioRepository,
    private val personaRepository: PersonaRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val analyticsTracker: AnalyticsTracker,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase,
    personaTabbedRecommendationUseCase: GetPersonaTabbedRecommendationUseCase
) : BaseViewModel<OnlineBasketEvent, OnlineBasketViewState, OnlineBasketEffect>() {

    /**
     * Holds the job of the latest cart subscription started by subscribeCart.
     */
    internal var cartJob: Job? = null
    private var firebaseViewSent = false

    /**
     * The init and cart collector coroutines are launched separately, so neither waits for the
     * other.
     */
    init {
        viewModelScope.launch {
            OnlineBasketInitCoroutine(this@OnlineBasketViewModel)
        }
        viewModelScope.launch {
            OnlineCartCollector(this@OnlineBasketViewModel)
        }
        // flowOn moves every operator above it to Dispatchers.IO, so the collector in onEach also
        // runs there. The catch drops every error from this flow without changing state.
        personaTabbedRecommendationUseCase(
            true,
            "afb5b8b72202ae3a2ad099cd8e7268c2",
            "e169bbefb4518230ead9b6c91b4bfb07",
            "ef87ae50922f7e8c04f98cc896b99b63"
        ).onEach({ result ->
            OnlineBasketCouponFlowCollector(result)
        })
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    internal fun checkCartSummaryStatus(status: Int?) {
        // When Util.shouldReCallCartSummary accepts the status, the summary is reloaded without a
        // toast. Otherwise the summary state is set with 0.
        if (Util.shouldReCallCartSummary(status)) {
            loadCartSummary(false)
        } else {
            setState(CartSummaryStateChange(this, 0))
        }
    }

    internal fun clearBasket() {
        viewModelScope.launch {
            OnlineClearBasketCoroutine(this@OnlineBasketViewModel)
        }
    }

    internal fun getCoupons() {
        // There is no flowOn here, so the coupons collector runs on viewModelScope's dispatcher.
        couponsUseCase().onEach { result ->
            OnlineCouponsCollector(result)
        }.catch { }.launchIn(viewModelScope)
    }

    /**
     * As in init, flowOn puts both the request and the onEach collector on Dispatchers.IO, and
     * errors are dropped.
     */
    internal fun getPersonaRecommendation() {
        personaRecommendationUseCase(id = "0c2a982422d1a34e0b1f7797ead93cb6")
            .onEach { result ->
                OnlinePersonaRecommendationCollector(result)
            }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    internal fun listenCartFail() {
        Session.cartMessage.onEach { message ->
            OnlineCartMessageCollector(message)
        }.catch { }.launchIn(viewModelScope)
    }

    internal fun listenRefreshCart(): Job = viewModelScope.launch {
        OnlineRefreshCartCoroutine(this@OnlineBasketViewModel)
    }

    internal fun personaSynchronizeCart(products: List<CartItem>?) {
        val request = PersonaEventFactory.createSynchronizeCart(products, true)
        personaRepository.personaTrackEvent(request).launchIn(viewModelScope)
    }

    internal fun subscribeCart() {
        // STARTED is set before collection begins, and any error in the cart flow is dropped.
        setState(CartSubscriptionStateChange.STARTED)
        cartJob = cartUseCase().onEach { cart ->
            OnlineCartItemsCollector(cart)
        }.catch { }.launchIn(viewModelScope)
    }

    internal fun updateProductQuantity(products: List<SetItemsInputItem>): Job = viewModelScope.launch {
        OnlineUpdateProductsCoroutine(this@OnlineBasketViewModel, products)
    }

    private fun trackRemoveFromCart(products: List<CartItem?>) {
        // A null item still yields a bundle, with an empty id and a zero price.
        val bundles =
            products.map { item -> buildProductBundle(item) }.toTypedArray()
        val totalPrice = products.sumOf { item -> item?.price?.discounted ?: 0.0 }
        // Discounted prices are summed and divided by 100. Items 2500.0 and 1000.0 give 35.0. A
        // null item or a null price adds 0.
        firebaseAnalyticsHelper.removeFromCart(totalPrice / 100, *bundles)
    }

    override fun setInitialState() = OnlineBasketViewState()

    override fun handleEvents(event: OnlineBasketEvent) {
        when (event) {
            OnlineBasketEvent.Back -> setEffect { OnlineBasketEffectBack }
            OnlineBasketEvent.AllCouponClicked -> setEffect { OnlineBasketEffectAllCoupons }
            OnlineBasketEvent.NavigateToCheckout -> {
                // Only this checkout path passes true; refreshBasket and checkCartSummaryStatus
                // pass false.
                loadCartSummary(true)
                val totalPrice = currentState.totalDiscountedPriceStr.priceToDouble()

                val couponList = Session.couponCode.orEmpty()

                // This price is parsed from priceAfterPromotions and multiplied by 1000, so 12.5
                // is sent as 12500.0.
                val bundles = currentState.productList.orEmpty().map { item ->
                    firebaseAnalyticsHelper.product(
                        id = item.sku.orEmpty(),
                        name = item.metadata?.attributes?.name.orEmpty(),
                        category = item.metadata?.categories.orEmpty(),
                        brand = item.metadata?.attributes?.baseUnitOfMeasure.orEmpty(),
                        quantity = item.qty.toString(),
                        price = (item.totalPriceStr?.priceAfterPromotions?.priceToDouble()
                            ?: 0.0) * 1000,
                        variant = item.metadata?.attributes?.brandLabel.orEmpty()
                    )
                }.toTypedArray()

                firebaseAnalyticsHelper.beginCheckout(totalPrice, couponList, *bundles)
                val initiatedProducts = currentState.productList
                val initiatedPrice = currentState.totalDiscountedPriceStr
                // beginCheckout above is sent even for an empty list. The initiated-checkout event
                // is sent only when products exist.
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
            OnlineBasketEvent.OnDeleteProductDismissClicked -> viewModelScope.launch {
                OnlineDeleteProductCoroutine(this@OnlineBasketViewModel)
            }
            OnlineBasketEvent.OnRemovedProductsDialogDismiss -> {
                setState(OnlineBasketStateChange.REMOVED_PRODUCTS_DIALOG_DISMISSED)
            }
            OnlineBasketEvent.OnDeleteSelectedProducts -> viewModelScope.launch {
                OnlineDeleteSelectedCoroutine(this@OnlineBasketViewModel)
            }
            is OnlineBasketEvent.AddedCoupon -> {
                // The two coupon kinds are mutually exclusive: setting one clears the other. The
                // advanced cart is then flagged for refresh.
                Session.couponCode = event.couponId
                Session.retirementCouponCode = null
                Session.setRefreshAdvancedCart(viewModelScope, true)
                setState(OnlineBasketStateChange.COUPON_POPUP_DISMISSED)
            }
            is OnlineBasketEvent.AddedRetirementCoupon -> {
                // The mirror of AddedCoupon: the plain coupon is cleared when a retirement coupon
                // is set.
                Session.retirementCouponCode = event.couponId
                Session.couponCode = null
                Session.setRefreshAdvancedCart(viewModelScope, true)
                setState(OnlineBasketStateChange.RETIREMENT_COUPON_POPUP_DISMISSED)
            }
            OnlineBasketEvent.OnBottomSheetDismiss -> {
                setState(OnlineBasketStateChange.BOTTOM_SHEET_DISMISSED)
            }
            OnlineBasketEvent.OnAddCouponCodePopupDismiss -> {
                setState(OnlineBasketStateChange.COUPON_POPUP_DISMISSED)
            }
            OnlineBasketEvent.OnAddRetirementCouponCodePopupDismiss -> {
                setState(OnlineBasketStateChange.RETIREMENT_COUPON_POPUP_DISMISSED)
            }
            OnlineBasketEvent.OnStockOutSheetDismiss -> {
                setState(OnlineBasketStateChange.STOCK_OUT_SHEET_DISMISSED)
            }
            OnlineBasketEvent.OnDelete -> {
                setState(OnlineBasketStateChange.DELETE_CLICKED)
            }
            OnlineBasketEvent.OnDeliveryInfoClicked -> {
                setState(OnlineBasketStateChange.DELIVERY_INFO_SHOWN)
            }
            OnlineBasketEvent.AddCouponClicked -> {
                setState(OnlineBasketStateChange.COUPON_POPUP_SHOWN)
            }
            OnlineBasketEvent.AddRetirementCouponClicked -> {
                setState(OnlineBasketStateChange.RETIREMENT_COUPON_POPUP_SHOWN)
            }
            is OnlineBasketEvent.OnTextChange -> {
                setState(OnlineBasketStateTextChange(this, event))
            }
            is OnlineBasketEvent.OnProductChecked -> {
                val sku = event.sku
                val isChecked = event.isChecked
                // Working on a copy leaves currentState untouched until setState. Being a set,
                // checking the same sku twice keeps one entry.
                val items = currentState.checkedProductIds.toMutableSet()
                if (isChecked) items += sku else items -= sku
                // The branch below reads currentState after this setState, so the two writes must
                // stay in this order.
                setState(OnlineBasketStateCheckedProducts(items, 0))
                if (currentState.isCheckedProductsContains) {
                    setState(OnlineBasketStateCheckedProducts(items, 1))
                } else {
                    setState(OnlineBasketStateCheckedProducts(items, 2))
                }
            }
            is OnlineBasketEvent.OnSelectCoupon -> {
                val coupon = event.coupon
                setState(CheckoutCouponStateChange(7, coupon, this))
            }
            is OnlineBasketEvent.ProductClicked -> {
                setEffect { OnlineBasketEffectProductClick(event) }
            }
            is OnlineBasketEvent.OnQuantityDecrease -> {
                val productId = event.sku
                val quantity = event.quantity
                val relatedSku = event.relatedSku
                val insuranceSku = event.insuranceSku
                val insuranceQty = event.insuranceQty
                AdjustHelper.trackEvent("tt4zgq", mapOf("urunId" to productId), mapOf("urunId" to productId))
                val product = currentState.productList?.firstOrNull { it.sku == productId }
                // A product missing from productList, or one without a stepper, steps by 1.
                val stepper =
                    currentState.productList?.firstOrNull { it.sku == productId }?.metadata?.attributes?.stepper
                        ?: 1
                // The new quantity is the current one minus one step, floored at zero below. With
                // quantity 3 and stepper 2 the request asks for 1; with quantity 1 and stepper 2
                // the difference is -1, so 0 is sent.
                val newQuantity = (quantity - stepper).orZero()
                updateItemQuantity(
                    sku = productId,
                    quantity = maxOf(newQuantity, 0),
                    relatedSku = relatedSku,
                    insuranceSku = insuranceSku,
                    insuranceQty = insuranceQty
                )
                // This is sent on every decrease. If the sku is not in productList, the bundle has
                // an empty id and the total is 0.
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
                // Defaults when attributes are missing: no upper limit, a minimum of 1, a step of
                // 1.
                val maxQty = basketItem?.metadata?.attributes?.maxQty ?: Int.MAX_VALUE
                val minQty = basketItem?.metadata?.attributes?.minQty ?: 1
                val stepper = basketItem?.metadata?.attributes?.stepper ?: 1
                // Only the current quantity is checked against maxQty, not the result. With
                // quantity 9, stepper 3 and maxQty 10 the request asks for 12. With no maxQty the
                // limit is Int.MAX_VALUE, so the branch always runs.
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
                    // The quantity reported is the new line total, not the amount added.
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
                    // A null discounted price is passed on as null rather than 0.
                    analyticsTracker.trackEvent(
                        FacebookEventParams.addToCartEvent(
                            currentProduct?.metadata?.attributes?.name,
                            currentProduct?.price?.discounted?.times(10),
                            "acme_ekstra",
                            contentList
                        )
                    )
                }
            }
            is OnlineBasketEvent.OnQuantityUpdate -> {
                val sku = event.sku
                val quantity = event.quantity
                // A direct quantity update never carries an insurance line.
                updateItemQuantity(
                    sku = sku,
                    quantity = quantity,
                    relatedSku = null,
                    insuranceSku = null,
                    insuranceQty = null
                )
            }
            OnlineBasketEvent.OnFailModalDismiss -> {
                setState(OnlineBasketStateChange.FAIL_MODAL_DISMISSED)
            }
            is OnlineBasketEvent.OnSwipeDeleteSelectedProduct -> viewModelScope.launch {
                OnlineSwipeDeleteCoroutine(this@OnlineBasketViewModel, event.productId)
            }
            is OnlineBasketEvent.AcceptedDeleteAction -> viewModelScope.launch {
                OnlineAcceptDeleteCoroutine(
                    event.productIds,
                    this@OnlineBasketViewModel,
                    event.isAllDeleted
                )
            }
            OnlineBasketEvent.DismissOtvRequiredDialog -> {
                setState(OnlineBasketStateChange.OTV_REQUIRED_DIALOG_DISMISSED)
            }
            OnlineBasketEvent.DismissKurbanFormDialog -> {
                setState(OnlineBasketStateChange.KURBAN_FORM_DIALOG_DISMISSED)
            }
            is OnlineBasketEvent.OnLikeClick -> {
                val productId = event.productId
                // isLiked is the matching id or null, so the tap adds when the product is not yet
                // in favList.
                val isLiked = currentState.favList.find { it == event.productId }
                val isAddingToFavorites = isLiked.isNullOrEmpty()
                // Favorites are only available to signed-in, non-anonymous members
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN ||
                    Session.rioUser?.isAnonymous != false ||
                    Session.isNonMemberUser
                ) {
                    // The return comes before any Persona or Adjust event, so a signed-out tap
                    // sends no tracking.
                    setState(OnlineBasketStateChange.SIGN_IN_DIALOG_SHOWN)
                    return
                }

                val pushRequest = if (isAddingToFavorites) {
                    PersonaEventFactory.createProductAddedToFavorites(productId, true)
                } else {
                    PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                }

                // The Persona event is launched and never awaited. It goes out whatever
                // OnlineFavoriteCoroutine then does.
                personaRepository.personaTrackEvent(pushRequest).launchIn(viewModelScope)

                if (isAddingToFavorites) {
                    AdjustHelper.trackEvent("90743c")
                } else {
                    AdjustHelper.trackEvent("xarz3g")
                }
                viewModelScope.launch {
                    OnlineFavoriteCoroutine(this@OnlineBasketViewModel, productId, isAddingToFavorites)
                }
            }

            OnlineBasketEvent.OnSignInClick -> {
                setEffect { OnlineBasketEffectSignIn }
            }
            OnlineBasketEvent.OnDismissSignInDialog -> {
                setState(OnlineBasketStateChange.SIGN_IN_DIALOG_DISMISSED)
            }
            OnlineBasketEvent.OnDismissBasketMergedDialog -> {
                setState(OnlineBasketStateChange.BASKET_MERGED_DIALOG_DISMISSED)
            }
            is OnlineBasketEvent.OnRequireTcIdClicked -> {
                setEffect { OnlineBasketEffectTcId(event) }
            }
            is OnlineBasketEvent.OnKurbanFormClick -> {
                setEffect { OnlineBasketEffectKurbanForm(event) }
            }
            is OnlineBasketEvent.OnInsuranceInfoClick -> {
                setState(OnlineBasketStateInsuranceInfo(event))
            }
            OnlineBasketEvent.OnInfoInsuranceModalDismiss -> {
                setState(OnlineBasketStateChange.INSURANCE_INFO_MODAL_DISMISSED)
            }
            is OnlineBasketEvent.OnSaveKurbanDonationOrganization -> {
                val organizationName = event.organizationName
                // The organization name is kept only in Session. No state or effect follows.
                Session.kurbanDonationOrganizationName = organizationName
            }
            is OnlineBasketEvent.OnSelectAllProducts -> {
                viewModelScope.launch {
                    OnlineSelectAllCoroutine(
                        this@OnlineBasketViewModel,
                        event.isChecked
                    )
                }
            }
            OnlineBasketEvent.Refresh -> {
                // Refresh only flags the advanced cart in Session. No state is changed here.
                Session.setRefreshAdvancedCart(viewModelScope, true)
            }
            OnlineBasketEvent.FirebaseViewEvent -> {
                // The view_cart event is sent only once per view model
                if (firebaseViewSent) return
                firebaseViewSent = true
                if (currentState.productList.isNotEmpty()) {
                    val products = currentState.productList.mapNotNull { basketItem ->
                        val product = basketItem.metadata ?: return@mapNotNull null
                        firebaseAnalyticsHelper.product(
                            id = basketItem.sku.orEmpty(),
                            name = product.attributes?.name.orEmpty(),
                            category = product.categories.orEmpty(),
                            brand = product.attributes?.baseUnitOfMeasure.orEmpty(),
                            quantity = basketItem.qty.toString(),
                            price = (basketItem.price?.discounted ?: 0.0) / 100,
                            variant = product.attributes?.brandLabel.orEmpty()
                        )
                    }
                    // A null totalDiscountPluslessDbl is sent as 0.0.
                    firebaseAnalyticsHelper.viewCart(
                        (currentState.totalDiscountPluslessDbl ?: 0.0) / 100,
                        *products.toTypedArray()
                    )
                }
            }
            OnlineBasketEvent.FirebaseDefaultEventParameters -> {
                firebaseAnalyticsHelper.setDefaultEvent("acme_online")
            }
            is OnlineBasketEvent.FirebaseSendScreenEvent -> {
                val screenName = "Sepet".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(
                    "Sepet".addAnalyticAppSuffix(),
                    screenName
                )
            }
            OnlineBasketEvent.FirebaseStockOutEvent -> {
                firebaseAnalyticsHelper.setEvent(
                    "basket_stock_error",
                    "acme_online"
                )
            }
            else -> Unit
        }
    }

    private fun loadCartSummary(needToastShow: Boolean) {
        // The summary state is set with 1 before the request starts. Errors from getCartSummary
        // are dropped by catch.
        setState(CartSummaryStateChange(this, 1))
        rioRepository.getCartSummary(
        ).onEach { result ->
            OnlineCartSummaryCollector(result, needToastShow)
        }.catch { }.launchIn(viewModelScope)
    }

    private fun buildProductBundle(basketItem: CartItem?): Bundle {
        val categories = basketItem?.metadata?.categories
        return firebaseAnalyticsHelper.product(
            id = basketItem?.sku.orEmpty(),
            name = basketItem?.metadata?.attributes?.name.orEmpty(),
            category = categories.orEmpty(),
            brand = "",
            quantity = basketItem?.qty.toString(),
            price = (basketItem?.price?.discounted ?: 0.0) * 10,
            variant = basketItem?.metadata?.attributes?.brandLabel.orEmpty()
        )
    }

    // Emits the checkout navigation effect when pending; the result is always false
    fun checkNonMemberShouldNavigateToCheckout(): Boolean {
        if (Session.nonMemberUserShouldNavigateToPayment) {
            // The flag is cleared before the effect, so a pending navigation is emitted at most
            // once.
            Session.nonMemberUserShouldNavigateToPayment = false
            setEffect { OnlineBasketEffectNavigate }
        }
        return false
    }

    private fun updateItemQuantity(
        sku: String, quantity: Int, relatedSku: String?, insuranceSku: String?, insuranceQty: Int?
    ) {
        setState(OnlineBasketStateChange.UPDATE_STARTED)
        // If the sku is already loading, toSet keeps a single entry. For example, ["A"] plus "A"
        // gives {"A"}.
        val newItem = currentState.loadingProducts + sku
        setState(OnlineBasketStateCheckedProducts(newItem.toSet(), 3))
        val products = arrayListOf(SetItemsInputItem(sku, quantity))
        // A related product also updates its insurance line
        if (relatedSku?.isNotEmpty() == true) {
            products.add(
                SetItemsInputItem(
                    insuranceSku.orEmpty(),
                    insuranceQty.orZero(),
                    relatedSku
                )
            )
        }
        viewModelScope.launch {
            OnlineUpdateProductsCoroutine(this@OnlineBasketViewModel, products)
        }
    }

    fun refreshBasket() {
        // Users who are neither logged in nor non-members get no refresh and no state change.
        if (Session.isLoggedIn || Session.isNonMemberUser) {
            setState(OnlineBasketStateChange.REFRESH_STARTED)
            loadCartSummary(needToastShow = false)
        }
    }
}
