/*
 * Turns user-status changes, shared Session values and screen events into basket state and one-off
 * effects. Each user-status emission starts a fresh set of collectors: location, cart, failure
 * messages and refresh requests. A successful location lookup loads coupons. A successful cart
 * updates state, syncs persona and may fetch the cart summary. Coupon and refresh events never
 * reload directly. They write Session values and raise the refresh flag, which the current refresh
 * collector reacts to. Checkout and removal events also report analytics, and recommendation
 * requests fill separate persona sections of state.
 */
package com.calrivik.android.ui.basket

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.toPrice
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.ClearBasketUseCase
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase
import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Receives BasketEvent through handleEvents, keeps BasketState, and sends BasketEffect values. The
 * state it starts from comes from setInitialState.
 */
@HiltViewModel
class BasketViewModel @Inject constructor(
    getUserStatusUseCase: GetUserStatusUseCase,
    private val locateWithChannelsUseCase: LocateWithChannelsUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val getCouponsUseCase: GetCouponsUseCase,
    val updateItemsUseCase: UpdateItemsUseCase,
    private val clearBasketUseCase: ClearBasketUseCase,
    private val rioRepository: RioRepository,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val personaRepository: PersonaRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val getSearchWithCartUseCase: GetSearchWithCartUseCase,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase
) : BaseViewModel<BasketEvent, BasketState, BasketEffect>() {

    /**
     * Starts as viewModelScope and is replaced on each user-status emission by that emission's
     * coroutineScope. Collectors launched into it are cancelled when collectLatest moves on.
     * Anything launched before the first emission lands in viewModelScope instead.
     */
    private var userStatusScope: CoroutineScope = viewModelScope

    /**
     * This block runs on every emission of the user status flow. Each run launches a new set of
     * location, cart, message and refresh collectors, and the set from the previous emission is
     * cancelled first.
     */
    init {
        viewModelScope.launch {
            getUserStatusUseCase().collectLatest {
                // coroutineScope suspends until all its children end. The collectors below do not
                // end on their own, so the scope stays open until collectLatest cancels it for the
                // next status.
                coroutineScope {
                    // This must be assigned before the four calls below, because each of them
                    // launches into userStatusScope as it stands at that moment.
                    userStatusScope = this
                    locateWithChannels()
                    subscribeCart()
                    listenCartFail()
                    listenRefreshCart()
                }
            }
        }
    }

    /**
     * Called after every successful cart result. When the status does not require a new summary,
     * loading is cleared here. Otherwise getCartSummary takes over the loading flag.
     */
    fun checkCartSummaryStatus(status: Int?) {
        if (Util.shouldReCallCartSummary(status)) {
            getCartSummary()
        } else {
            setState {
                copy(
                    isLoading = false,
                )
            }
        }
    }

    /**
     * Only a Success result writes coupons, so other results and exceptions leave the current list
     * in place. The collector runs in viewModelScope, so each call adds another one that outlives
     * user-status changes.
     */
    private fun getCoupons() {
        getCouponsUseCase().onEach { result ->
            if (result is GetCouponsUseCaseImpl.GetCouponsState.Success) {
                setState {
                    copy(
                        coupons = result.list,
                    )
                }
            }
        }.catch {
        }.launchIn(viewModelScope)
    }

    /**
     * Reloads the coupon list, as after a promotion was added.
     */
    fun getPromotion() = getCoupons()

    /**
     * Loading is cleared on the first result, whether Success or Error. The search result itself
     * is not kept in state.
     */
    fun getSearchWithCart(page: Int) {
        setState {
            copy(
                isLoading = true,
            )
        }
        // Only page comes from the caller; the other arguments are fixed.
        getSearchWithCartUseCase(page, "Z010", "promotionCode", null, null).onEach {
            setState {
                copy(
                    isLoading = false,
                )
            }
        }.catch {
            setState {
                copy(
                    isLoading = false,
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each message becomes a one-off effect; a null message is skipped. An exception ends the
     * collection silently.
     */
    private fun listenCartFail() {
        Session.cartMessage.onEach { message ->
            message?.let { setEffect(ShowFailEffectProvider(it)) }
        }.catch {
        }.launchIn(userStatusScope)
    }

    /**
     * Only an explicit true reloads the cart, and false or null are ignored. Each true starts
     * another getCartUseCase collection alongside the existing ones and asks the server for the
     * cart with the session's coupon codes.
     */
    private fun listenRefreshCart() {
        userStatusScope.launch {
            Session.refreshAdvancedCart.collect { refresh ->
                if (refresh == true) {
                    subscribeCart()
                    // A new handler is built for each result. This request runs in viewModelScope,
                    // so a user-status change does not cancel it.
                    rioRepository.getCartSummary().onEach { CartSummaryResourceHandler(this@BasketViewModel).handle(it) }
                        .catch { }.launchIn(viewModelScope)
                }
            }
        }
    }

    private fun locateWithChannels() {
        // Coupons load only after a successful location lookup. Any other result leaves them
        // unchanged.
        locateWithChannelsUseCase().onEach { result ->
            if (result is LocateWithChannelsUseCase.LocateState.Success) {
                getCoupons()
            }
        }.catch {
        }.launchIn(userStatusScope)
    }

    /**
     * The tracking flow is launched and its emissions are ignored, so callers never wait for it.
     */
    fun personaSynchronizeCart(items: List<CartItem>) {
        val synchronizeCartEvent = PersonaEventFactory.createSynchronizeCart(items)
        personaRepository.personaTrackEvent(synchronizeCartEvent)
            .launchIn(viewModelScope)
    }

    /**
     * On Success, the cart goes into state first, then the items are synced to persona, then the
     * cart's code decides the summary step. A null item list is synced as an empty list here.
     */
    private fun subscribeCart() {
        getCartUseCase().onEach { result ->
            if (result is GetCartUseCase.GetBasketState.Success) {
                val items = result.productList.orEmpty()
                // The reducer gets this view model and the whole result, and it runs before the
                // persona sync and the summary check.
                setState(BasketSuccessReducer(this, result))
                personaSynchronizeCart(items)
                checkCartSummaryStatus(result.code)
            }
        }.catch {
        }.launchIn(userStatusScope)
    }

    /**
     * This does nothing unless Session.channel is exactly "SLOT". The summary is not stored in
     * state: a Success with a total only feeds the begin-checkout effect, and a missing total sends
     * nothing.
     */
    fun getCartSummary() {
        if(Session.channel != "SLOT") return
        setState {
            copy(
                isLoading = true,
            )
        }

        rioRepository.getCartSummary().onEach { result ->
                setState {
                    copy(
                        isLoading = false,
                    )
                }
                if (result is Resource.Success) {
                    result.data?.body?.totalPrice?.discounted?.let {
                        // The effect carries the discounted total, the session coupon code at that
                        // moment, and the product list as it is in state when the result arrives.
                        setEffect { BasketEffect.BeginCheckout(it, Session.couponCode, currentState.productList) }
                    }

                }
            }
            .catch {
                setState {
                    copy(
                        isLoading = false,
                    )
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Sends one SKU with the given quantity in "basic" mode and collects the flow to its end,
     * discarding emissions. The returned Job lets a caller wait for or cancel the update.
     */
    fun setItem( productId: String, qty: Int): Job {
        return viewModelScope.launch {
            updateItemsUseCase(
                arrayListOf(
                    SetItemsInputItem(
                        sku = productId,
                        qty = qty
                    )
                ),
                "basic"
            ).collect()
        }
    }

    override fun handleEvents(event: BasketEvent) {
        when {
            event is BasketEvent.InfoClicked -> {
                // The login state alone picks the effect: logged-in users get the home effect,
                // others the sign-in effect.
                if (Session.isLoggedIn()) {
                    setEffect { HomeEffectProvider() }
                } else {
                    setEffect { SignInEffectProvider() }
                }
            }
            event is BasketEvent.BackClicked -> setEffect {
                BackEffectProvider()
            }
            event is BasketEvent.ContinueClicked -> {
                // The delivery-info effect is sent whether or not the basket has products; only
                // the analytics below depend on a non-empty list.
                setEffect { DeliveryInfoEffectProvider() }
                val products = (currentState as BasketState).productList
                val totalPrice = currentState.totalDiscountedPriceStr

                if (!products.isNullOrEmpty()) {

                    // Missing values are blanked rather than skipped. For example, products (sku
                    // "A", qty 2) and (sku null, qty null) give contents ("A", 2) and ("", 0).
                    val contents = products.map { product ->
                        ContentValue(
                            id = product.sku.orEmpty(),
                            quantity = product.qty.orZero()
                        )
                    }
                    val facebookAddToCartEvent = FacebookEventParams.initiatedCheckoutEvent(
                        contentItems = contents,
                        productValue = totalPrice.priceToDouble(),
                        company = "sample_shop"
                    )

                    analyticsTracker.trackEvent(facebookAddToCartEvent)
                }
            }
            event is BasketEvent.ProductClicked -> {
                setEffect(ProductDetailEffectFactory(event))
            }
            // The four slot requests run in parallel, and each writes only its own persona
            // section of state. Their results can arrive in any order; a failed slot leaves its
            // section as it was. flowOn sits after onEach and catch, so every setState call in
            // these chains runs on Dispatchers.IO.
            event is BasketEvent.GetPersonaProducts -> {
                personaRecommendationUseCase(
                    recommenderCode = "2b97bbedb012fe9e44f671078d368c12",
                    isFromOnline = false,
                ).onEach(PersonaRecommendationStateCollector(this))
                    .catch { }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

                personaRecommendationUseCase(
                    recommenderCode = "b8f1fbf7f0a33eec99fd597bdfcce51f",
                    isFromOnline = false,
                ).onEach(RecommendationStateCollectorC(this))
                    .catch { }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

                personaRecommendationUseCase(
                    recommenderCode = "51d3d599d558a1140bbff5fe6d8d49dd",
                    isFromOnline = false,
                ).onEach(RecommendationStateCollectorF(this))
                    .catch { }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

                personaRecommendationUseCase(
                    recommenderCode = "2cefe6842ad2e50713a53a90711e79d8",
                    isFromOnline = false,
                ).onEach(RecommendationSuccessCollector(this))
                    .catch { }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
            }
            event is BasketEvent.Refresh -> {
                // This only raises the session flag. The reload happens in listenRefreshCart,
                // inside the scope of the current user status.
                Session.setRefreshAdvancedCart(viewModelScope, true)
            }
            event is BasketEvent.CouponChanged -> {
                // A regular coupon and a retirement coupon are mutually exclusive in Session:
                // setting one clears the other before the refresh.
                Session.couponCode = event.couponId
                Session.retirementCouponCode = null
                Session.setRefreshAdvancedCart(viewModelScope, true)
            }

            event is BasketEvent.AddedCoupon -> {
                Session.couponCode = event.couponId
                Session.retirementCouponCode = null
                Session.setRefreshAdvancedCart(viewModelScope, true)
            }
            event is BasketEvent.AddedRetirementCoupon -> {
                // This mirrors the coupon events: setting the retirement code clears the regular
                // code, then raises the refresh flag.
                Session.retirementCouponCode = event.couponId
                Session.couponCode = null
                Session.setRefreshAdvancedCart(viewModelScope,true)
            }
            // The Job returned by setItem is dropped here.
            event is BasketEvent.AddBasketClicked -> setItem( event.productId, event.qty)
            event is BasketEvent.NoteClicked -> setEffect(NoteClickedEffectProvider(event))
            event is BasketEvent.SignInClicked -> setEffect(GoToSignInEffectProvider())
            event is BasketEvent.AddNewAddressClicked -> setEffect { GoToMapEffectProvider() }
            event is BasketEvent.AddCouponClicked -> setEffect { AddCouponEffectProvider() }
            event is BasketEvent.AddRetirementCouponClicked -> setEffect { AddRetirementCouponEffectProvider() }
            event is BasketEvent.AllCouponClicked -> setEffect(AllCouponEffectProvider(this))
            // Unlike AddBasketClicked, this case also reports the addition to persona with
            // recommendedCode. The update and the tracking
            // call are launched independently, so tracking does not wait for the update to finish.
            event is BasketEvent.BasketClicked -> {
                val clicked = event
                val items = arrayListOf(
                    SetItemsInputItem(
                        sku = clicked.productId,
                        qty = clicked.qty
                    )
                )
                viewModelScope.launch { updateItemsUseCase(items, "basic").collect() }
                val basketProductAddedEvent = PersonaEventFactory.createProductAddedToCart(
                    productId = event.productId,
                    recommendedCode = event.recommendedCode,
                    quantity = event.qty
                )
                personaRepository.personaTrackEvent(basketProductAddedEvent)
                .launchIn(viewModelScope)
                }
            event is BasketEvent.DeleteClicked -> {
                setEffect(BasketDeletePopupEffectProvider())
            }
            event is BasketEvent.AcceptedDeleteAction -> {
                // The analytics pass reads state as it was before the deletion is sent. A SKU that
                // matches several products is reported once for each match.
                event.productIds.forEach { productId ->
                    currentState.productList?.forEach { product ->
                        if (productId == product.sku) {
                            // Both branches divide the discounted price by 100; for example,
                            // 2500.0 becomes 25.0. A missing price stays null here and becomes 0.0
                            // further down.
                            val price = if (product.metadata?.attributes?.baseUnitOfMeasure == "ADT")
                                product.price?.discounted?.div(100)
                            else
                                product.price?.discounted?.div(100)
                            // This writes the SKU into metadata id when metadata exists, which
                            // changes the product object held in state. As a result, contentId
                            // equals the SKU in that case.
                            product.metadata?.id = product.sku
                            val contentId = product.metadata?.id.orEmpty()
                            val productTitle = product.metadata?.attributes?.name.orEmpty()
                            val category = product.metadata?.categories.orEmpty().toMutableList()
                            val variant = product.metadata?.attributes?.baseUnitOfMeasure.orEmpty()
                            // Kotlin's toString on a null qty gives the text "null", whereas the
                            // total below treats a null qty as missing.
                            val quantity = product.qty.toString()
                            val productPrice = price ?: 0.0
                            val brand = product.metadata?.attributes?.brandName.orEmpty()
                            val firebaseProductObject = firebaseAnalyticsHelper.product(
                                id = contentId,
                                productName = productTitle,
                                category = category,
                                baseUnitOfMeasure = variant,
                                qty = quantity,
                                normal = productPrice,
                                brand = brand,
                            )


                            // With price 25.0 and qty 3, an "ADT" product totals 75.0. Any other
                            // unit uses price/1000, giving 3 × 0.025 = 0.075. A null qty falls
                            // back to 0.0 in the call below.
                            val totalProductPrice =
                                if (product.metadata?.attributes?.baseUnitOfMeasure == "ADT")
                                    product.qty?.toDouble()
                                        ?.times((price ?: 0.0))
                                else
                                    product.qty?.toDouble()
                                        ?.times((price?.div(1000) ?: 0.0))

                            // When everything is deleted, the product object is still built but no
                            // per-product removal event is sent.
                            if (!event.isAllDeleted) {
                                firebaseAnalyticsHelper.removeFromCart(
                                    priceLocal = totalProductPrice ?: 0.0,
                                    products = arrayOf(firebaseProductObject),
                                )
                            }
                        }
                    }
                }
                // Deleting everything clears the basket in a single call and resets the list,
                // coupons, count and total in state. Otherwise the selected SKUs are removed by
                // sending each one with quantity 0 through updateItems.
                if (event.isAllDeleted)
                    // Every emission of the clear flow resets state, not only a success. It then
                    // dispatches GetPersonaProducts so the recommendations reload for the emptied
                    // basket.
                    clearBasketUseCase.invoke()
                        .onEach {
                            setState {
                                copy(
                                    productList = null,
                                    coupons = null,
                                    productCount = 0,
                                    totalDiscountedPriceStr = 0.toPrice()
                                )
                            }
                            setEvent(BasketEvent.GetPersonaProducts) }
                        .catch { }
                        .launchIn(viewModelScope)
                else
                    viewModelScope.launch {
                        // All selected SKUs go in one request, each with quantity 0.
                        updateItemsUseCase(
                            event.productIds.map {
                                SetItemsInputItem(
                                    sku = it,
                                    qty = 0
                                )
                            },
                            "basic"
                        ).collect()
                    }

            }
        }
    }
    override fun setInitialState(): BasketState = BasketState(false)
}
