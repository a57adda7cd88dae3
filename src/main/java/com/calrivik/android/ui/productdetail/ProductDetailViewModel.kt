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
     * This flag keeps the view-content event to one per ViewModel, although getProductDetail runs
     * on every location and selected-app emission.
     */
    private var facebookProductViewTracked = false


    private val productDetailFragmentArgs =
        ProductDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    val recommenderCode: String? = savedStateHandle["recommender_code"]

    private val searchValue: String? = savedStateHandle["search_value"]

    // An empty saved id falls back to the navigation argument, a missing one to ""
    fun resolveProductId(): String {
        // The id is read from the saved state on every call rather than cached, so each request
        // and event picks up the current "product_id".
        return savedStateHandle.get<String>("product_id")?.let { id -> id.ifEmpty { productDetailFragmentArgs.productId } } ?: ""
    }

    init {
        // Load product details for the resolved location
        locateWithChannelsUseCase().onEach {
            // Each emission starts a new, independent collection, and earlier loads are not
            // cancelled. Several loads can run at once, and each one can report its own success or
            // error.
            getProductDetail()
        }.launchIn(viewModelScope)

        // Reload product details when the selected app changes
        Session.selectedApp
            .onEach {
                getProductDetail()
            }
            .launchIn(viewModelScope)

        // related products api call
        personaRecommendationUseCase(
            productId = resolveProductId(),
            dialogId = "15d1b84c482ace89edaad925029019db",
            showError = false,
            storeId = Session.storeId
        )
            .onEach { status ->
                when (status) {
                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.LoadingState ->
                        setState { copy(isRelatedProductsLoading = true) }

                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.ErrorState ->
                        setState {
                            // Success never sets showRelatedProducts back to true, so once either
                            // request fails the section stays hidden even if the other one
                            // succeeds.
                            copy(
                                isRelatedProductsLoading = false,
                                showRelatedProducts = false
                            )
                        }

                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.SuccessState -> {
                        setState {
                            copy(
                                printResponseId = status.productRecommendation.clientId,
                                relatedProductsRecommendedList = status.productRecommendation.products
                                    ?: listOf(),
                                isRelatedProductsLoading = false
                            )
                        }
                    }
                }
            }
            .catch {
                // This clears the spinner when the flow throws, but leaves showRelatedProducts as
                // it was.
                setState { copy(isRelatedProductsLoading = false) }

            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        personaRecommendationUseCase(
            productId = resolveProductId(),
            dialogId = "eed74b35d1e9bcba1a8894c7267bec35",
            showError = false,
            storeId = Session.storeId
        )
            .onEach { status ->
                when (status) {
                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.LoadingState ->
                        setState { copy(isRelatedProductsLoading = true) }

                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.ErrorState ->
                        setState {
                            copy(
                                isRelatedProductsLoading = false,
                                showRelatedProducts = false
                            )
                        }

                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.SuccessState -> {
                        // Both related-product requests write the same fields, so whichever
                        // succeeds last decides the list and printResponseId. The first to finish
                        // clears isRelatedProductsLoading even while the other is still running.
                        setState {
                            copy(
                                printResponseId = status.productRecommendation.clientId,
                                relatedProductsRecommendedList = status.productRecommendation.products
                                    ?: listOf(),
                                isRelatedProductsLoading = false
                            )
                        }
                    }
                }
            }
            .catch {
                setState { copy(isRelatedProductsLoading = false) }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // This section ignores LoadingState and shows no spinner. Errors only hide the section,
        // and anything thrown is swallowed by the empty catch.
        personaRecommendationUseCase(
            productId = resolveProductId(),
            dialogId = "c2b07fb37a8688aa9ddf456551edb3fa",
            showError = false,
            storeId = Session.storeId
        )
            .onEach { state ->
                when (state) {

                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.LoadingState -> {}

                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.ErrorState -> {
                        setState {
                            copy(
                                showImmutableProducts = false
                            )
                        }
                    }

                    is GetPersonaRecommendationUseCase.GetPersonaRecommendationState.SuccessState -> {
                        // A null or empty title becomes "", and a null product list becomes empty.
                        val title = state.productRecommendation.data?.title
                        setState {
                            copy(
                                immutableProductsRecommendedList = state.productRecommendation.data?.data?: listOf(),
                                immutableProductsRecommendationTitle = if (title.isNullOrEmpty()) "" else title
                            )
                        }
                    }

                    else -> {}
                }
            }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)


        // search api call
        getSearchWithCartUseCase(0, "Z010", "promotionCode", null, null).onEach { status ->
            when (status) {
                is GetSearchWithCartUseCase.GetSearchState.ErrorState -> {}
                GetSearchWithCartUseCase.GetSearchState.LoadingState -> {}
                is GetSearchWithCartUseCase.GetSearchState.SuccessState -> {
                }
            }

        }.catch { }.launchIn(viewModelScope)


    }

    fun facebookProductViewEvent(
        success: GetProductDetailUseCase.GetProductDetailState.Success,
        price: String
    ) {
        if (!facebookProductViewTracked) {
            facebookProductViewTracked = true
            // The price string is converted with priceToDouble; detail success passes
            // discountedStr, or "" when it is missing.
            val eventParams = FacebookEventParams.viewContentEvent(
                success.id,
                success.title,
                price.priceToDouble(),
                "sample_shop"
            )
            analyticsTracker.trackEvent(eventParams)
        }
    }

    fun getProductDetail() {
        getProductDetailUseCase(resolveProductId())
            .onEach { state ->
                when (state) {
                    is GetProductDetailUseCase.GetProductDetailState.Success ->
                        facebookProductViewEvent(state, state.discountedStr.orEmpty())

                    is GetProductDetailUseCase.GetProductDetailState.ErrorState ->
                        setEffect { ProductDetailEffect.ShowError(state.throwable, true) }

                    else -> {}
                }
            }
            .launchIn(viewModelScope)
    }

    fun wawLabsProductView(viewProductReq: ViewProductReq) {
        wawLabsKapidaProductViewEventUseCase(viewProductReq)
            .onEach { }
            .launchIn(viewModelScope)
    }

    override fun handleEvents(event: ProductDetailEvent) {
        when (event) {
            is ProductDetailEvent.AddBasketClicked -> {
                // The loading, failed and success states are keyed by the screen's product id,
                // while the request uses event.productId.
                setState {
                    copy(
                        addToCartState = ProductDetailState.AddToCartState.Loading(
                            resolveProductId()
                        )
                    )
                }
                viewModelScope.launch {
                    // oldCount is always 0 and the old and new store are the same, so this adds
                    // event.qty from zero in the current store. A missing summary or store is sent
                    // as "".
                    updateItemsUseCase(
                        summaryId = Session.summary?.summaryId ?: "",
                        productCode = event.productId ?: "",
                        oldCount = 0,
                        newCount = event.qty,
                        oldStoreId = Session.selectedStore?.storeId ?: "",
                        newStoreId = Session.selectedStore?.storeId ?: "",
                        avoidShiftQuantity = false
                    ).collect { state ->
                        when (state) {
                            is UpdateItemsUseCase.UpdateItemsState.ErrorState -> setState {
                                copy(addToCartState = ProductDetailState.AddToCartState.Failed(resolveProductId()))
                            }

                            is UpdateItemsUseCase.UpdateItemsState.SuccessState -> {
                                setEffect {
                                    ProductDetailEffect.AddToCartReqSuccess(qty = event.qty)
                                }
                                setState {
                                    copy(addToCartState = ProductDetailState.AddToCartState.Success(resolveProductId()))
                                }
                            }

                            else -> { /* no op */
                            }
                        }
                    }
                }
                // The persona event is launched right away, next to the cart update, so it is sent
                // even when the update ends in ErrorState.
                personaRepository.personaTrackEvent(
                    event = PersonaEventFactory.createProductAddedToCart(
                        body = event.productId ?: "",
                        recommendedCode = event.recommendedCode,
                        qty = event.qty
                    )
                ).launchIn(viewModelScope)
            }

            is ProductDetailEvent.FavClicked -> {
                //requirement: only logged-in users can use 'Favorites'
                if(rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
                    && Session.rioUser?.isAnonymous() == false
                    && Session.isLoggedIn()) {
                    // This effect fires before the request runs; the result follows later as
                    // FavReqReqSuccess or FavReqReqError.
                    setEffect { ProductDetailEffect.FavReqSentSuccess }
                    upsertFavoriteUseCase(productId = resolveProductId(), isFav = event.isFav)
                        .onEach { state ->
                            when (state) {
                                is UpsertFavoriteUseCase.UpsertFavoriteState.SuccessState -> setEffect { ProductDetailEffect.FavReqReqSuccess }
                                is UpsertFavoriteUseCase.UpsertFavoriteState.ErrorState -> setEffect {
                                    ProductDetailEffect.FavReqReqError(
                                        state.throwable
                                    )
                                }

                                else -> {}
                            }
                        }.launchIn(viewModelScope)
                    // Persona and Adjust events are sent without waiting for the upsert, so they
                    // are tracked even if it fails.
                    if (event.isFav) {
                        personaRepository.personaTrackEvent(
                            event = PersonaEventFactory.createProductAddedToFavorites(
                                body = resolveProductId()
                            )
                        ).launchIn(viewModelScope)
                        AdjustHelper.trackEvent("o66e1p")
                    } else {
                        personaRepository.personaTrackEvent(
                            event = PersonaEventFactory.createProductRemovedFromFavorites(
                                body = resolveProductId()
                            )
                        ).launchIn(viewModelScope)
                        AdjustHelper.trackEvent("opmlgo")
                    }
                }
                else {
                    // Any failed check, including a null rioUser, shows the basket popup and does
                    // not send the favorite request.
                    setEffect { ProductDetailEffect.ShowBasketPopupEffect }
                }
            }

            is ProductDetailEvent.ImageClicked ->
                setEffect { ProductDetailEffect.ShowProductImage(event.imageUrl) }

            ProductDetailEvent.ShareClicked ->
                setEffect { ProductDetailEffect.Share(resolveProductId()) }

            ProductDetailEvent.BackClicked ->
                setEffect { ProductDetailEffect.Back }

            ProductDetailEvent.SignInClicked ->
                setEffect { ProductDetailEffect.GoToSignIn }

            ProductDetailEvent.AddNewAddressClicked -> setEffect { ProductDetailEffect.GoToMap }
            is ProductDetailEvent.NoteClicked -> {
                if (Session.isLoggedIn() && Session.hasAddress()) {
                    // A null assortedProduct counts as false, so no note screen opens until the
                    // state says the product is assorted.
                    if (currentState.assortedProduct == true) {
                        setEffect { ProductDetailEffect.GoToNote(productId = event.productId ?: "", note =  event.note ?: "", isViewMode = event.isViewMode) }
                    }
                }


            }

            is ProductDetailEvent.CheckBasketAction -> {
                // Tracking and the basket action happen only for a logged-in user with an address
                // and a non-default store; any other case only shows the popup.
                if (Session.isDefaultStore || !Session.hasAddress() || !Session.isLoggedIn()) {
                    setEffect {
                        ProductDetailEffect.ShowBasketPopupEffect
                    }
                } else {
                    setEffect {
                        ProductDetailEffect.SentBasketAction
                    }
                    AdjustHelper.trackEvent(
                        "d45isn",
                        addParams = mapOf("urunId" to resolveProductId()),
                        customParams = mapOf("urunId" to resolveProductId())
                    )

                    if (event.isIncrease()) {
                        // Only a blue-button increase sends the WawLabs add-to-cart event, but
                        // every increase sends the persona event below.
                        if (event.isBlueButton && event.isIncrease()) {
                            // The user id is hashed with toMD5 before it is sent, and a null user
                            // id stays null.
                            val wawLabsAddToCartReq = AddToCartReq(
                                misikId = "YOUR_WAWLABS_CLIENT_ID",
                                event = Event(
                                    productId = resolveProductId(),
                                    userId = Session.userId?.toMD5(),
                                    sessionId = if (searchValue != "null") searchValue else "",
                                    label = "android",
                                    misikCommand = "",
                                    misikMethod = "addtocart"
                                )
                            )

                            wawlabsAddToCartEventUseCase(wawLabsAddToCartReq)
                                .onEach { status ->
                                    when (status) {
                                        is WawLabsAddToCartEventUseCase.WawLabsAddToCartEventUseCaseState.ErrorState -> {
                                        }

                                        is WawLabsAddToCartEventUseCase.WawLabsAddToCartEventUseCaseState.SuccessState -> {
                                        }

                                        WawLabsAddToCartEventUseCase.WawLabsAddToCartEventUseCaseState.LoadingState -> {
                                        }
                                    }
                                }.launchIn(viewModelScope)
                        }
                        // Unlike AddBasketClicked, qty is null here, and the recommender code
                        // comes from the saved "recommender_code" entry.
                        personaRepository.personaTrackEvent(
                            event = PersonaEventFactory.createProductAddedToCart(
                                body = resolveProductId(),
                                recommendedCode = recommenderCode,
                                qty = null
                            )
                        ).launchIn(viewModelScope)
                    } else {
                        personaRepository.personaTrackEvent(
                            event = PersonaEventFactory.createProductRemovedFromCart(
                                body = resolveProductId()
                            )
                        ).launchIn(viewModelScope)
                    }
                }
            }

            is ProductDetailEvent.FacebookAddedToCartEvent -> {
                // The value is null when discountedStr is null; quantity comes from the event
                // rather than from the state.
                val eventParams = FacebookEventParams.addToCartEvent(
                    title = currentState.title,
                    value = currentState.discountedStr?.priceToDouble(),
                    currency = "sample_shop",
                    contents = listOf(
                        ContentValue(
                            id = resolveProductId(),
                            quantity = event.quantity
                        )
                    )
                )
                analyticsTracker.trackEvent(eventParams)
            }

            is ProductDetailEvent.ProductClicked -> setEffect {
                // Products opened from this screen carry no recommender code.
                ProductDetailEffect.GoToProductDetail(
                    productId = event.productCode,
                    recommenderCode = null
                )
            }
        }
    }

    override fun setInitialState(): ProductDetailState {
        return ProductDetailState()
    }

    private val _tabState = MutableStateFlow<ProductDetailTabState?>(null)
    val tabState: StateFlow<ProductDetailTabState?> = _tabState.asStateFlow()

}
