/*
 * Drives the product detail screen. The product id comes from saved state with the navigation
 * argument as a fallback, and the product is loaded again each time the location flow or
 * Session.selectedApp emits. Creating the view model also starts three persona recommendation
 * streams and a search request, each launched in viewModelScope so they end when the view model is
 * cleared. UI events come in through handleEvents, which answers with one-shot effects via
 * setEffect and sends tracking calls to the persona repository, AdjustHelper, the analytics
 * tracker and the WawLabs use cases. Loading results go to collector classes that receive this
 * view model itself.
 */
package com.calrivik.android.ui.productdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.toMD5
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.Event
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetProductDetailUseCase
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsAddToCartEventUseCase
import com.calrivik.android.domain.usecase.wawlabs.kapida.WawLabsProductViewEventUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The parameters without val are used only while init runs and are not kept. Those declared with a
 * plain val are public properties of the view model.
 */
@HiltViewModel
class ProductDetailViewModel @Inject constructor(
    private val getProductDetailUseCase: GetProductDetailUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    val updateItemsUseCase: UpdateItemsUseCase,
    locateWithChannelsUseCase: LocateWithChannelsUseCase,
    private val rioRepository: RioRepository,
    val personaRepository: PersonaRepository,
    val savedStateHandle: SavedStateHandle,
    val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val wawlabsAddToCartEventUseCase: WawLabsAddToCartEventUseCase,
    private val wawLabsKapidaProductViewEventUseCase: WawLabsProductViewEventUseCase,
    private val analyticsTracker: AnalyticsTracker,
    personaRecommendationUseCase: GetPersonaRecommendationUseCase,
    getSearchWithCartUseCase:  GetSearchWithCartUseCase,
) : BaseViewModel<ProductDetailEvent, ProductDetailState, ProductDetailEffect>() {

    var pendingFlag = false
    /**
     * Guards facebookProductViewEvent so the view-content event goes out at most once per view
     * model instance, even though getProductDetail can run many times.
     */
    private var facebookProductViewTracked = false


    /**
     * Parsed from the same SavedStateHandle and read only as the fallback inside resolveProductId.
     */
    private val productDetailFragmentArgs =
        ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Read once at construction and null when the key is absent; it is sent with the add-to-cart
     * persona event in CheckBasketAction.
     */
    val recommenderCode: String? = savedStateHandle["recommender_code"]

    /**
     * Used as waw_keyword in the add-to-cart request built for CheckBasketAction.
     */
    val searchValue: String? = savedStateHandle["search_value"]

    // An empty saved id falls back to the navigation argument, a missing one to ""
    fun resolveProductId(): String {
        // The handle is read on every call. A saved "123" gives "123", a saved "" gives
        // productDetailFragmentArgs.productId, and no key at all gives "".
        return savedStateHandle.get<String>("product_id")?.let { id -> id.ifEmpty { productDetailFragmentArgs.productId } } ?: ""
    }

    /**
     * Each emission from either source starts a new getProductDetail collection without stopping
     * the earlier ones, so several loads can be in flight at once.
     */
    init {
        // Load product details for the resolved location
        locateWithChannelsUseCase().onEach {
            getProductDetail()
        }.launchIn(viewModelScope)

        // Reload product details when the selected app changes
        Session.selectedApp
            .onEach {
                getProductDetail()
            }
            .launchIn(viewModelScope)

        // related products api call: each request fills its own persona section, a failed one
        // leaves its section as it was, and anything thrown is recorded.
        personaRecommendationUseCase(
            itemId = resolveProductId(),
            recommenderCode = "15d1b84c482ace89edaad925029019db",
            isFromOnline = false
        )
            .onEach { status -> PersonaRecommendationCollector(this)(status) }
            .catch { PersonaRecommendationErrorLogger()(this, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // Same item and online flag as the first stream, but its results go to
        // ImmutableRecommendationCollector. resolveProductId is evaluated here once, at creation.
        personaRecommendationUseCase(
            itemId = resolveProductId(),
            recommenderCode = "eed74b35d1e9bcba1a8894c7267bec35",
            isFromOnline = false
        )
            .onEach { status -> ImmutableRecommendationCollector(this)(status) }
            .catch { ImmutableRecommendationErrorLogger()(this, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // The third stream hands its results to ImmutableProductsStateCollector but shares the
        // error logger of the second. Because onEach and catch sit above flowOn, the collectors
        // and the logger run on Dispatchers.IO; only the final collection runs on viewModelScope's
        // dispatcher.
        personaRecommendationUseCase(
            itemId = resolveProductId(),
            recommenderCode = "c2b07fb37a8688aa9ddf456551edb3fa",
            isFromOnline = false
        )
            .onEach { state -> ImmutableProductsStateCollector(this)(state) }
            .catch { ImmutableRecommendationErrorLogger()(this, it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)


        // search api call
        getSearchWithCartUseCase(0, "Z010", "promotionCode", null, null).onEach { status ->
            when (status) {
                is GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState -> {}
                is GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch -> {}
                is GetSearchWithCartUseCase.GetSearchWithCartState.Success -> {
                }
            }

        }.catch { }.launchIn(viewModelScope)


    }

    /**
     * Public, so the caller decides when a product view counts. The price string is converted with
     * priceToDouble, and the shop name is fixed.
     */
    fun facebookProductViewEvent(
        success: GetProductDetailUseCase.GetProductDetailState.Success,
        price: String
    ) {
        if (!facebookProductViewTracked) {
            // Set before the event is built, so a second call is ignored even if tracking fails.
            facebookProductViewTracked = true
            val eventParams = FacebookEventParams.viewContentEvent(
                success.id,
                success.title,
                price.priceToDouble(),
                "sample_shop"
            )
            analyticsTracker.trackEvent(eventParams)
        }
    }

    /**
     * Resolves the id again on each call. There is no flowOn here, so the collector runs on
     * viewModelScope's dispatcher.
     */
    fun getProductDetail() {
        getProductDetailUseCase(resolveProductId())
            .onEach { state ->
                // Success fills the screen and tab states and sends the view events; a fail or an
                // error is shown through an effect.
                ProductDetailStateCollector(this)(state)
            }
            .launchIn(viewModelScope)
    }

    /**
     * The empty onEach only gives launchIn something to collect. Collecting is what runs the use
     * case, and its emitted values are discarded.
     */
    fun wawLabsProductView(viewProductReq: ViewProductReq) {
        wawLabsKapidaProductViewEventUseCase(viewProductReq)
            .onEach { }
            .launchIn(viewModelScope)
    }

    /**
     * Navigation-only events just emit an effect. Basket, favourite and cart events also send
     * tracking calls, which are launched in viewModelScope and not awaited.
     */
    override fun handleEvents(event: ProductDetailEvent) {
        when (event) {
            is ProductDetailEvent.AddBasketClicked -> {
                // The request uses event.productId, or the screen's product id when it is missing;
                // a failed or erroneous update is shown through an effect.
                viewModelScope.launch {
                    updateBasketItemsSuspend(this@ProductDetailViewModel, event.productId, event.qty)
                }
                // Sent at once, without waiting for the basket update. A null event.productId is
                // sent here as an empty string.
                personaRepository.personaTrackEvent(
                    personaPushRequest = PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId ?: "",
                        recommendedCode = event.recommendedCode,
                        quantity = event.qty
                    )
                ).launchIn(viewModelScope)
            }

            is ProductDetailEvent.FavClicked -> {
                //requirement: only logged-in users can use 'Favorites'
                if(rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
                    && Session.rioUser?.isAnonymous() == false
                    && Session.isLoggedIn()) {
                    // This effect fires before the request runs; a failed or erroneous result
                    // follows later as its own effect.
                    setEffect { ProductDetailEffect.FavReqSentSuccess }
                    // The request always uses the screen's product id. FavStateEffectHandler
                    // receives every emitted state.
                    upsertFavoriteUseCase(productId = resolveProductId(), isFav = event.isFav)
                        .onEach { state ->
                            FavStateEffectHandler(this@ProductDetailViewModel, state)()
                        }.launchIn(viewModelScope)
                    // Tracking follows event.isFav right away, whatever the request later returns.
                    if (event.isFav) {
                        personaRepository.personaTrackEvent(
                            personaPushRequest = PersonaEventFactory.createProductAddedToFavorites(
                                productId = resolveProductId()
                            )
                        ).launchIn(viewModelScope)
                        AdjustHelper.trackEvent("o66e1p")
                    } else {
                        personaRepository.personaTrackEvent(
                            personaPushRequest = PersonaEventFactory.createProductRemovedFromFavorites(
                                productId = resolveProductId()
                            )
                        ).launchIn(viewModelScope)
                        AdjustHelper.trackEvent("opmlgo")
                    }
                }
                else {
                    // Reached when any of the three checks fails. A null Session.rioUser makes the
                    // anonymity check false, so it also lands here.
                    setEffect { ProductDetailEffect.ShowBasketPopup }
                }
            }

            is ProductDetailEvent.ImageClicked ->
                setEffect { ProductDetailEffect.GoToBigImages(event.pos, event.images) }

            ProductDetailEvent.ShareClicked ->
                setEffect { ProductDetailEffect.GoToShare(resolveProductId()) }

            ProductDetailEvent.BackClicked ->
                setEffect { ProductDetailEffect.GoToBack }

            ProductDetailEvent.SignInClicked ->
                setEffect { ProductDetailEffect.GoToSignIn }

            ProductDetailEvent.AddNewAddressClicked -> setEffect { ProductDetailEffect.GoToMap }
            is ProductDetailEvent.NoteClicked -> {
                // All three conditions must hold, and an assortedProduct of null counts as false.
                // Otherwise the click does nothing.
                if (Session.isLoggedIn() && Session.hasAddress()) {
                    if (currentState.assortedProduct == true) {
                        // A null event.productId becomes "", and isAssorted is taken from the
                        // event, not from the state.
                        setEffect { ProductDetailEffect.GoToNote(id = event.productId ?: "", isAssorted = event.isAssorted) }
                    }
                }


            }

            is ProductDetailEvent.CheckBasketAction -> {
                // Any one of these conditions blocks the action and shows the popup instead.
                if (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()) {
                    setEffect {
                        ProductDetailEffect.ShowBasketPopup
                    }
                } else {
                    // The effect is emitted before any tracking is started.
                    setEffect {
                        ProductDetailEffect.SentBasketAction(event.isBlueButton, event.isIncrease)
                    }
                    // The same product id goes into both the partner and the callback parameters.
                    AdjustHelper.trackEvent(
                        "d45isn",
                        partnerParams = mapOf("urunId" to resolveProductId()),
                        callbackParams = mapOf("urunId" to resolveProductId())
                    )

                    // Every increase sends a persona add-to-cart event and every decrease a
                    // removal. Only the blue button also sends the WawLabs request.
                    if (event.isIncrease) {
                        if (event.isBlueButton && event.isIncrease) {
                            // ga is the MD5 of Session.userId, or null without a user. For
                            // waw_keyword, a searchValue of the text "null" becomes "", while a
                            // real null is passed on as null.
                            val wawLabsAddToCartReq = AddToCartReq(
                                uid = "YOUR_WAWLABS_CLIENT_ID",
                                event = Event(
                                    product_id = resolveProductId(),
                                    ga = Session.userId?.toMD5(),
                                    waw_keyword = if (searchValue != "null") searchValue else "",
                                    device_os = "android",
                                    url = "",
                                    type = "addtocart"
                                )
                            )

                            wawlabsAddToCartEventUseCase(wawLabsAddToCartReq)
                                .onEach { status ->
                                    collectWawLabsAddToCartState(status)
                                }.launchIn(viewModelScope)
                        }
                        // Carries the recommenderCode from saved state, and quantity is always
                        // null on this path.
                        personaRepository.personaTrackEvent(
                            personaPushRequest = PersonaEventFactory.createProductAddedToCart(
                                productId = resolveProductId(),
                                recommendedCode = recommenderCode,
                                quantity = null
                            )
                        ).launchIn(viewModelScope)
                    } else {
                        personaRepository.personaTrackEvent(
                            personaPushRequest = PersonaEventFactory.createProductRemovedFromCart(
                                productId = resolveProductId()
                            )
                        ).launchIn(viewModelScope)
                    }
                }
            }

            is ProductDetailEvent.FacebookAddedToCartEvent -> {
                // Title and price come from currentState at the moment of the click, so the price
                // is null while discountedStr is unset. The quantity comes from the event.
                val eventParams = FacebookEventParams.addToCartEvent(
                    productName = currentState.title,
                    productValue = currentState.discountedStr?.priceToDouble(),
                    company = "sample_shop",
                    contentItems = listOf(
                        ContentValue(
                            id = resolveProductId(),
                            quantity = event.quantity
                        )
                    )
                )
                analyticsTracker.trackEvent(eventParams)
            }

            is ProductDetailEvent.ProductClicked -> setEffect {
                // Products opened from this screen carry no recommendation code.
                ProductDetailEffect.GoToProductDetail(
                    productId = event.productId,
                    recommendationCode = null
                )
            }
        }
    }

    override fun setInitialState(): ProductDetailState {
        return ProductDetailState()
    }

    /**
     * Public and mutable, and it starts as null until something writes to it. tabState is the
     * read-only view for observers.
     */
    val mutableTabState = MutableStateFlow<ProductDetailTabState?>(null)
    val tabState: StateFlow<ProductDetailTabState?> = mutableTabState.asStateFlow()

}
