/*
 * Loads the home screen's data and turns its UI events into state changes or one-shot effects.
 * Construction starts several collections side by side in viewModelScope: the persona profile
 * upload, subscription management, the user status check and a store id watcher that reloads
 * persona recommendations. A signed-in status leads to locateWithChannels, which calls getHome on
 * every outcome, and a successful home for a logged-in user starts the active orders stream.
 * handleEvents either writes Session (channel, coordinates, selected address) and locates again,
 * or emits effects for navigation and popups. Session is global state that is read and written
 * throughout.
 */
package com.calrivik.android.ui.home

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetActiveOrdersUseCase
import com.calrivik.android.domain.usecase.GetHomeUseCase
import com.calrivik.android.domain.usecase.GetLastOrderAddressUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase
import com.calrivik.android.domain.usecase.GetSelectedAddressUseCase
import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import com.calrivik.android.domain.usecase.GetWebHomeUseCase
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.saveselectedaddress.SaveSelectedAddressUseCase
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.ServiceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Hilt supplies every dependency. personaSetProfileUseCase is a plain parameter rather than a
 * property, so it can be used only inside init. The base class is typed by this screen's event,
 * state and effect types.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getHomeUseCase: GetHomeUseCase,
    private val locateWithChannelsUseCase: LocateWithChannelsUseCase,
    private val getActiveOrdersUseCase: GetActiveOrdersUseCase,
    private val rioRepository: RioRepository,
    private val getUserStatusUseCase: GetUserStatusUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getLastOrderAddressUseCase: GetLastOrderAddressUseCase,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val saveSelectedAddressUseCase: SaveSelectedAddressUseCase,
    val subscriptionsManageUseCase: SubscriptionsManageUseCase,
    personaSetProfileUseCase: PersonaSetProfileUseCase,
    private val getWebHomeUseCase: GetWebHomeUseCase,
    val updateItemsUseCase: UpdateItemsUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val personaRepository: PersonaRepository,
    private val getPersonaTabbedRecommendationUseCase: GetPersonaTabbedRecommendationUseCase,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase
) : BaseViewModel<HomeEvent, HomeState, HomeEffect>() {

    /**
     * Holds the running address-list collection so subscribeAddressList can cancel it before
     * starting a new one.
     */
    private var addressListJob: Job? = null
    var categoryJob: Job? = null
    /**
     * Array copy of the categories from the last successful home load. It stays empty until the
     * first Success and is sent along with every GoToCategory effect.
     */
    var categoryList: Array<Category> = emptyArray()
    /**
     * Starts at 1. Callers can read it only through lastClickedPosition and can change it only
     * through setLastClickedPosition.
     */
    private val lastClickedPositionFlow = MutableStateFlow(1)
    /**
     * Starts as false. Callers read it through detectPause and change it only through
     * setDetectPause.
     */
    private val detectPauseFlow = MutableStateFlow(false)

    init {
        // When Session has no profile, a default UserProfile is converted, so a profile request is
        // sent in every case. Its emissions are ignored, and its errors are only printed.
        personaSetProfileUseCase(
            (Session.userProfileStateFlow.value?.toPersonaProfileSetRequest())
                ?: UserProfile().toPersonaProfileSetRequest()
        ).flowOn(Dispatchers.IO).onEach {
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)

        // Collects the subscription management flow for its side effect only, and each emitted
        // value is dropped.
        viewModelScope.launch {
            subscriptionsManageUseCase(PersonaEventFactory.createManageSubscription())
                .collect {
                }
        }
        // Starts the chain that leads to locating and loading the home screen.
        getUserStatus()

        // Kept collecting for the lifetime of the ViewModel, but its items trigger nothing.
        Session.registerFlow
            .onEach {
            }
            .catch {
                it.printStackTrace()
            }
            .launchIn(viewModelScope)

        // Each non-null store id starts the four persona recommendation requests again, and a null
        // store id does nothing. Because flowOn comes after onEach, that block also runs on the IO
        // dispatcher.
        Session.storeIdFlow
            .onEach {
                it?.let {
                    getPersonaRecommendations()
                }
            }
            .catch {
                it.printStackTrace()
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)


    }

    /**
     * On Success, the located bubble message, date, hour, default flag, address and slot messages
     * are copied into state, and then home is loaded. Fail and Error skip the state update, so the
     * previously shown date, hour and address stay. If the flow throws, the exception is only
     * printed and getHome is not called.
     */
    private fun locateWithChannels() {
        locateWithChannelsUseCase().onEach {
            when (it) {
                is LocateWithChannelsUseCase.LocateState.Success -> {
                    setState {
                        copy(
                            bubbleMessage = it.bubbleMessage,
                            date = it.selectedDate,
                            selectedDateShort = it.selectedDateShort,
                            hour = it.selectedHour,
                            isDefault = it.isDefault,
                            address = it.address,
                            friendlyMessagesHomeSlot = it.friendlyMessagesHomeSlot
                        )
                    }
                    getHome()

                }

                is LocateWithChannelsUseCase.LocateState.Fail,
                is LocateWithChannelsUseCase.LocateState.Error -> {
                    // Home still loads with the current session store and channel.
                    getHome()
                }
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }

    fun getHome() {
        // Session.storeId and Session.channel are read at call time. For example, after TabChanged
        // sets Session.channel, the getHome call that follows locating requests that new channel.
        getHomeUseCase(Session.storeId, Session.channel).onEach {
            when (it) {
                is GetHomeUseCase.GetHomeState.Success -> {
                    // Kept for the category and deeplink effects.
                    categoryList = it.categoryList.toTypedArray()
                    setState {
                        copy(
                            isLoading = false,
                            bannerList = it.bannerList,
                            categoryList = it.categoryList,
                            sliderList = it.sliderList
                        )
                    }
                    // Only logged-in users get active orders.
                    if (Session.isLoggedIn()) {
                        subscribeActiveOrders()
                    }
                }

                is GetHomeUseCase.GetHomeState.Error -> {
                    // All three outcomes clear isLoading, so the loading indicator never stays on
                    // after a response arrives.
                    setState { copy(isLoading = false) }
                    setEffect { HomeEffect.ShowError(it.throwable) }
                }

                is GetHomeUseCase.GetHomeState.Fail -> {
                    setState { copy(isLoading = false) }
                    setEffect { HomeEffect.ShowFail(it.title, it.message) }
                }
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }

    /**
     * Only Success changes state: it clears isLoading and stores the web home products and the
     * basket map.
     */
    fun getWebHome() {
        getWebHomeUseCase().flowOn(Dispatchers.IO).onEach {
            if (it is GetWebHomeUseCase.GetWebHomeState.Success) {
                setState {
                    copy(
                        isLoading = false,
                        productList = it.items,
                        basketMap = it.basketMap
                    )
                }
                // As in getHome, only logged-in users start the active orders stream, here after a
                // successful web home load.
                if (Session.isLoggedIn()) {
                    subscribeActiveOrders()
                }
            }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }

    /**
     * Four independent requests, one per code, each for the kapida (not online) channel. Each has
     * its own catch, so one failing does not stop the others.
     */
    fun getPersonaRecommendations() {
        personaRecommendationUseCase(
            recommenderCode = "3ce019ae51bedd4abf63be4d8fbd27f3",
            isFromOnline = false
        ).onEach {
        }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        personaRecommendationUseCase(
            recommenderCode = "46e08c3f2f86c5583a954775e1337637",
            isFromOnline = false
        ).onEach {
        }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        personaRecommendationUseCase(
            recommenderCode = "16defca0e67ac39f7214c3b5fd52ab85",
            isFromOnline = false
        ).onEach {
        }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)

        personaRecommendationUseCase(
            recommenderCode = "4dad24afc8283ce05eb9de54d0b09445",
            isFromOnline = false
        ).onEach {
        }.catch {
            it.printStackTrace()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    // Skips the request when the given key has already been loaded
    fun getPersonaTabbedRecommendations(codes: List<String>, key: String) {
        // A null map, a missing key and a false value all count as not yet loaded. The key is set
        // to true on the first emission of any kind. A second call with the same key before that
        // emission therefore starts another request. For example, the first call with key "a"
        // sends a request and then stores {"a": true}, and every later call with "a" is skipped.
        if (currentState.personaRequestStatus?.get(key) != true) {
            getPersonaTabbedRecommendationUseCase(false, *codes.toTypedArray())
                .onEach {
                    // Adds the key to the map, or overwrites it if present, and starts from an
                    // empty map when the map is null.
                    setState { copy(personaRequestStatus = personaRequestStatus.orEmpty() + (key to true)) }
                }
                .catch {
                    it.printStackTrace()
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Returns the launched Job. The use case's result is not used here.
     */
    fun getSelectedAddress() = viewModelScope.launch {
        getSelectedAddressUseCase()
    }

    /**
     * Cancels any earlier collection first, so at most one address-list collection runs at a time.
     * Its emissions are ignored.
     */
    fun subscribeAddressList() {
        addressListJob?.cancel()
        addressListJob = null
        addressListJob = viewModelScope.launch {
            getAddressesUseCase().collect {
            }
        }
    }

    /**
     * Each emission replaces the whole activeOrders value in state.
     */
    fun subscribeActiveOrders() {
        getActiveOrdersUseCase().onEach {
            setState { copy(activeOrders = it) }
        }.catch {
            it.printStackTrace()
        }.launchIn(viewModelScope)
    }

    /**
     * Called from init. Only the SignedIn state leads directly to locateWithChannels.
     */
    fun getUserStatus() {
        getUserStatusUseCase()
            .onEach {
                when (it) {
                    is GetUserStatusUseCase.GetUserStatusState.SignedIn -> {
                        // SignedIn moves on to locating. Every other state (a guest) asks for the
                        // user's coordinates first, whose answer locates.
                        locateWithChannels()
                    }

                    else -> collectUserStatus(it)
                }
            }
            .catch {
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Latitude and longitude become null when the address has no location. The save runs in the
     * background and is not awaited, so locating can start before it finishes, and a failed save
     * is only printed.
     */
    fun selectAddress(addressOutput: AddressOutput) {
        Session.lat = addressOutput.location?.lat
        Session.lng = addressOutput.location?.lng
        Session.selectedAddress = addressOutput
        saveSelectedAddressUseCase(addressOutput).catch { error ->
            error.printStackTrace()
        }.launchIn(viewModelScope)
        setState { copy(selectedAddress = addressOutput) }
        locateWithChannels()
    }

    /**
     * Each event either updates Session and state and then locates again, or emits a single
     * HomeEffect.
     */
    override fun handleEvents(event: HomeEvent) {
        when (event) {
            is HomeEvent.TabChanged -> {
                // Session.channel is set before locating, so the getHome call at the end of the
                // locate uses the new channel.
                Session.channel = event.channel
                setState { copy(selectedChannel = event.channel) }
                locateWithChannels()
            }

            is HomeEvent.OnCategoryClicked -> {
                // An event with a null id emits no effect.
                event.id?.let {
                    setEffect { HomeEffect.GoToCategory(it, categoryList) }
                }
            }

            HomeEvent.AddressClicked -> {
                // Guests get the address popup, and logged-in users go to address selection.
                if (!Session.isLoggedIn()) {
                    setEffect { HomeEffect.ShowAddressPopup }
                } else {
                    setEffect { HomeEffect.GoToSelectAddress }
                }
            }

            HomeEvent.SlotClicked -> {
                // Slot clicks are ignored on the "HEMEN" channel. After that the checks run in
                // order: login, then address, then a non-empty slot list. With an empty slot list
                // nothing happens. The slot screen gets the located date and hour.
                if (currentState.selectedChannel == "HEMEN") return
                if (!Session.isLoggedIn()) {
                    setEffect { HomeEffect.ShowLoginPopup }
                } else if (!Session.hasAddress()) {
                    setEffect { HomeEffect.ShowAddressPopup }
                } else if (!Session.slotList.isNullOrEmpty()) {
                    setEffect {
                        HomeEffect.GoToSlot(
                            currentState.date,
                            currentState.hour,
                            currentState.friendlyMessagesHomeSlot?.deliveryTime?.message ?: ""
                        )
                    }
                }
            }

            is HomeEvent.ReceivedCoordinate -> {
                // The selected address is cleared, because the new coordinates no longer come from
                // a saved address.
                setState { copy(selectedAddress = null) }
                Session.lat = event.currentLat
                Session.lng = event.currentLng
                locateWithChannels()
            }

            is HomeEvent.AddressChanged -> {
                // The address is selected only when it is not migrated and has a latitude. In any
                // other case, for example a migrated address or one without a location, a stored
                // migratedAddress is cleared and the address popup is shown.
                if (!event.address.isMigrated && event.address.location?.lat.isNotNull()) {
                    setState { copy(selectedAddress = null) }
                    selectAddress(event.address)
                } else {
                    if (Session.migratedAddress.isNotNull()) {
                        Session.migratedAddress = null
                    }
                    setEffect {
                        HomeEffect.ShowAddressPopup
                    }
                }
            }

            HomeEvent.SignInClicked -> {
                setEffect { HomeEffect.GoToSignIn }
            }

            HomeEvent.AddNewAddressClicked -> {
                setEffect { HomeEffect.GoToMap }
            }

            is HomeEvent.OnOrderWatchClicked -> {
                setEffect { HomeEffect.GoToOrderTracking(event.order) }
            }

            is HomeEvent.OnOrderRateClicked -> {
                setEffect { HomeEffect.GoToOrderRate(event.order) }
            }

            is HomeEvent.SliderClicked -> {
                setEffect { HomeEffect.GoToCampaignProductList(event.slider.deeplink) }
            }

            is HomeEvent.ActiveOrdersArrowClicked -> {
                setEffect { HomeEffect.GoToOrderDetail(event.orderId) }
            }

            HomeEvent.ProfileClicked -> {
                setEffect { HomeEffect.GoToProfile }
            }

            is HomeEvent.ServiceSelect -> {
                when (event.serviceType) {
                    ServiceType.ECOM -> setEffect { HomeEffect.NavigateToOnline }
                    ServiceType.CORP -> {
                        setEffect { HomeEffect.NavigateToDashboard }
                    }

                    ServiceType.HADI -> setEffect { HomeEffect.NavigateToA101Hadi }
                    else -> Unit
                }
            }

            is HomeEvent.ProductClicked -> {
                setEffect {
                    HomeEffect.GoToProductDetail(
                        event.productId,
                        event.recommendedCode
                    )
                }
            }

            is HomeEvent.SeeAllClicked -> {
                setEffect {
                    HomeEffect.GoToSeeAllCategory(event.uri)
                }
            }

            is HomeEvent.NoteClicked -> {
                setEffect { HomeEffect.GoToNote(event.productId, event.isAssorted) }
            }

            is HomeEvent.AddBasketClicked -> {
                // The tracking event is sent first. The basket update then runs in its own
                // coroutine, and its emissions are discarded.
                trackProductAddedToCart(
                    productId = event.productId,
                    qty = event.qty,
                    recommendedCode = event.recommendedCode
                )
                viewModelScope.launch {
                    updateItemsUseCase(arrayListOf(SetItemsInputItem(event.productId, event.qty)), "basic").collect {}
                }
            }

            is HomeEvent.FacebookAddedToCartEvent -> {
                // Builds an add-to-cart analytics event with a single content entry for this
                // product and quantity. The price string is turned into a number with
                // priceToDouble.
                val contentValue = ContentValue(event.productId, event.quantity)
                val facebookAddedEvent =
                    FacebookEventParams.addToCartEvent(
                        event.title,
                        event.price.priceToDouble(),
                        "example_shop",
                        listOf(contentValue)
                    )

                analyticsTracker.trackEvent(facebookAddedEvent)
            }

            is HomeEvent.ProductsAddedToCardEvent -> {
                // A null product id or category id becomes an empty string. The category id is
                // sent as the recommended code, and the quantity stays null.
                trackProductAddedToCart(
                    productId = event.productId.orEmpty(),
                    recommendedCode = event.categoryId.orEmpty()
                )
            }

            is HomeEvent.ProductsRemovedFromCardEvent -> {
                // A null product id becomes an empty string. The removal event is sent without
                // waiting, and its errors are only printed.
                val request = PersonaEventFactory.createProductRemovedFromCart(
                    productId = event.productId.orEmpty()
                )
                personaRepository.personaTrackEvent(request)
                    .catch {
                        it.printStackTrace()
                    }
                    .launchIn(viewModelScope)
            }

            is HomeEvent.BannerClicked -> {
                setEffect { HomeEffect.GoToRecommendation(event.url) }
            }
        }
    }

    /**
     * isLoading stays true until a home Success, Error or Fail, or a web home Success, clears it.
     */
    override fun setInitialState(): HomeState {
        return HomeState(isLoading = true)
    }

    /**
     * Only calls the repository, and nothing from it reaches HomeState here.
     */
    fun getBasicCartSummary() {
        rioRepository.getBasicCartSummary()
    }

    /**
     * Sends the persona add-to-cart event without waiting for it, and its errors are only printed.
     * qty defaults to null for callers that have no quantity.
     */
    private fun trackProductAddedToCart(
        productId: String?,
        qty: Int? = null,
        recommendedCode: String?
    ) {
        val request = PersonaEventFactory.createProductAddedToCart(
            productId = productId,
            recommendedCode = recommendedCode,
            quantity = qty
        )
        personaRepository.personaTrackEvent(request)
            .catch {
                it.printStackTrace()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Gives callers read access to the pause flag as a StateFlow.
     */
    val detectPause: StateFlow<Boolean>
        get() = detectPauseFlow

    fun setDetectPause(value: Boolean) {
        detectPauseFlow.value = value
    }

    val lastClickedPosition: StateFlow<Int>
        get() = lastClickedPositionFlow.asStateFlow()

    /**
     * StateFlow skips equal values, so setting the same position twice in a row notifies
     * collectors only once.
     */
    fun setLastClickedPosition(value: Int) {
        lastClickedPositionFlow.value = value
    }
}
