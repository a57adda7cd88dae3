package com.calrivik.android.ui.compose.online.home

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.PersonaPushRequest
import com.calrivik.android.data.remote.model.output.UserProfile
import com.calrivik.android.data.remote.model.output.toPersonaProfileSetRequest
import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.repository.StoryRepository
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.initpersona.PersonaSetProfileUseCase
import com.calrivik.android.domain.usecase.subscriptionmanage.SubscriptionsManageUseCase
import com.calrivik.android.domain.usecase.superapp.GetHomePageUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Several flows are started in init and run for the ViewModel's lifetime. Each result goes through
 * setState, so each flow only updates the state fields it sets.
 */
@HiltViewModel
class OnlineHomeViewModel @Inject constructor(
    getHomePageUseCase: GetHomePageUseCase,
    private val getCartUseCase: GetCartUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val rioRepository: RioRepository,
    private val storyRepository: StoryRepository,
    private val personaRepository: PersonaRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    personaSetProfileUseCase: PersonaSetProfileUseCase,
    private val subscriptionsManageUseCase: SubscriptionsManageUseCase,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase
) : BaseViewModel<OnlineHomeEvent, OnlineHomeViewState, OnlineHomeEffect>() {

    init {
        // Collect the user's favorites
        viewModelScope.launch {
            // Favorites with a null productId are dropped, so favList holds only ids.
            getUserFavoritesUseCase.invoke().collect { favoriteList ->
                setState {
                    copy(favList = favoriteList.mapNotNull { it.productId })
                }
            }
        }

        // With no profile in Session, a default UserProfile is used, so the persona profile
        // request is always sent.
        val personaProfileSetRequest = Session.userProfileStateFlow.value?.toPersonaProfileSetRequest() ?: UserProfile().toPersonaProfileSetRequest()

        personaSetProfileUseCase.invoke(personaProfileSetRequest)
            .flowOn(Dispatchers.IO)
            .onEach {
            }
            .catch {
                // A failure is only logged; the screen state is not touched.
                Log.e("OnlineHomeViewModel", "Error initializing persona: ${it.message}")
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            subscriptionsManageUseCase.invoke()
                .collect {
                    // Any emission without parsed content sets the generic error. A parsed result
                    // is accepted only if it has a manage URL.
                    if (it.contentParsed) {
                        if (it.manageUrl.isNullOrEmpty()) {
                            setState {
                                copy(
                                    subscriptionManageStateInfo = StateHolderInfo(
                                        state = StateInfo.ERROR,
                                        message = "manage_url is required"
                                    )
                                )
                            }
                        } else {
                            setState { copy(subscriptionManageResultData = it) }
                        }
                    } else {
                        setState {
                            copy(
                                subscriptionManageStateInfo = StateHolderInfo(
                                    state = StateInfo.ERROR,
                                    message = "Unknown error"
                                )
                            )
                        }
                    }
                }
        }

        // Start collecting home page data
        getHomePageUseCase.invoke()
            .onStart {
                // State is reset before the first emission, so old content never shows beside new
                // data.
                setState { OnlineHomeReducer.clearAllState }
            }
            .onEach { result ->
                when {
                    // isLoading is checked first, then contentParsed, then error. An emission
                    // matching none of them leaves the state as it is.
                    result.isLoading -> {
                        setState { OnlineHomeReducer.setLoadingState }
                    }

                    result.contentParsed -> {
                        // A recommendation request starts for every page on every parsed emission,
                        // before the list is sorted.
                        result.data?.forEach { getPersonaRecommenders(it) }

                        setState {
                            // Pages are shown in ascending displayOrder; null data clears the
                            // content state instead.
                            result.data?.sortedBy { it.displayOrder }
                                ?.let {
                                    copy(componentList = it)
                                }
                                ?: run {
                                    OnlineHomeReducer.clearContentState
                                }
                        }
                    }

                    result.error -> {
                        setState { OnlineHomeReducer.setErrorState }
                    }
                }
            }.catch {
            }
            .launchIn(viewModelScope)

        // Timers
        Timer().scheduleAtFixedRate(
            OnlineHomePageTimerTask(this@OnlineHomeViewModel),
            5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
            5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        )

        // Load story data
        viewModelScope.launch {
            // Non-empty parsed data wins over the loading and error flags. Parsed but empty data
            // changes nothing.
            storyRepository.getStoryList()
                .collect { result ->
                    if (result.contentParsed && !result.data.isNullOrEmpty()) {
                        setState {
                            copy(
                                storyList = result.data.toStoryContainer(),
                                storyStateInfo = StateHolderInfo(StateInfo.SUCCESS)
                            )
                        }
                    } else if (result.isLoading) {
                        setState {
                            copy(storyStateInfo = StateHolderInfo(StateInfo.LOADING))
                        }
                    } else if (result.error) {
                        setState {
                            copy(storyStateInfo = StateHolderInfo(StateInfo.ERROR))
                        }
                    }
                }
        }

        // Load viewed story data for the user
        viewModelScope.launch {
            storyRepository.getUserStoryViewedResponseStateFlow()
                .collect {
                    // Null or empty viewed data is ignored, so the last non-empty list stays in
                    // state.
                    if (it.data?.isNotEmpty() == true) {
                        setState {
                            copy(viewedStoryData = it.data!!)
                        }
                    }
                }
        }
    }

    // Requests persona recommendations for every item of the page that has a recommender code.
    private fun getPersonaRecommenders(homePage: ItemGetHomePage) {
        // Items with a null or empty recommender code are skipped. Every other item starts its own
        // request in viewModelScope.
        for (item in homePage.items) {
            if (!item.personaAppRecommenderCode.isNullOrEmpty()) {
                personaRecommendationUseCase(recommenderCode = item.personaAppRecommenderCode)
                    .onEach { result ->
                        if (result.contentParsed) {
                            // Each parsed result is added to recommendations under the item it was
                            // requested for.
                            setState { copy(recommendations = recommendations + (item to result.data)) }
                        }
                    }
                    .catch {
                    }
                    .launchIn(viewModelScope)
            }
        }
    }

    override fun setInitialState(): OnlineHomeViewState {
        return OnlineHomeViewState()
    }

    override fun handleEvents(event: OnlineHomeEvent) {

        when (event) {
            OnlineHomeEvent.Back -> setEffect { OnlineHomeEffect.BackEffect }

            is OnlineHomeEvent.NavigateToProductList -> {
                setEffect {
                    OnlineHomeEffect.ProductListEffect(
                        event.categoryId,
                        event.subCategoryId
                    )
                }
            }

            is OnlineHomeEvent.NavigateToDeepLink -> {
                // componentType is matched as an exact string, and unknown types open a generic
                // deep link. A null itemKey is passed as an empty string.
                setEffect {
                    when (event.componentType) {
                        "URL" -> OnlineHomeEffect.OpenWebEffect(event.deepLink)

                        "PRODUCT" -> OnlineHomeEffect.NavigateToPdpEffect(
                            event.deepLink,
                            event.itemKey ?: "",
                            itemFreeOfBarcodeSuccess = null,
                            isUserLogged = Session.isUserSignedIn()?.not() ?: false
                        )

                        "COLLECTION" -> OnlineHomeEffect.OpenCollectionEffect(event.deepLink)

                        else -> OnlineHomeEffect.NavigateToDeepLinkEffect(event.deepLink)
                    }
                }
            }

            is OnlineHomeEvent.NavigateToDeeplinkCollection -> {
                setEffect {
                    OnlineHomeEffect.OpenPlpEffect(
                        deeplinkUrl = event.deepLink,
                        isUserLogged = Session.isUserSignedIn() ?: false
                    )
                }
            }

            OnlineHomeEvent.OnSearchClick -> setEffect { OnlineHomeEffect.NavigateToOnlineSearchEffect }
            is OnlineHomeEvent.OnProductClick -> {
                setEffect {
                    OnlineHomeEffect.NavigateToPdpEffect(
                        event.someUrl,
                        event.productId,
                        isUserLogged = Session.isUserSignedIn() ?: false
                    )
                }
            }

            OnlineHomeEvent.OnStoryComponentDismiss -> {
                // Each dismiss launches another collector of the viewed-story flow, alongside the
                // one started in init.
                viewModelScope.launch {
                    storyRepository.getUserStoryViewedResponseStateFlow()
                        .collect {
                            if (it.data?.isNotEmpty() == true) {
                                setState {
                                    copy(viewedStoryData = it.data!!)
                                }
                            }
                        }
                }
            }

            OnlineHomeEvent.CloseBasketPopup -> {
                setState { OnlineHomeReducer.clearErrorState }
            }

            OnlineHomeEvent.OnSignInClick -> {
                // Content is cleared before the sign-in effect is emitted.
                setState { OnlineHomeReducer.clearContentState }
                setEffect { OnlineHomeEffect.NavigateToSignInEffect }
            }

            is OnlineHomeEvent.OnFailModalDismiss -> {
                setState { OnlineHomeReducer.clearAllState }
            }

            is OnlineHomeEvent.OnProductFavClick -> {
                val productId = event.id

                // Only a signed-in, non-anonymous member reaches the toggle. Every other case
                // falls through to the flag state.
                if (rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN) {
                    val rioUser = Session.rioUser
                    if (rioUser != null && !rioUser.isAnonymous && !Session.isNonMemberUser()) {
                        // find returns null when productId is not in favList, so true means the
                        // product is being added.
                        val isProductRemovedToFavorites = currentState.favList.find { it == productId }.isNullOrEmpty()

                        val personaPushRequest: PersonaPushRequest
                        val eventNameString: String
                        if (isProductRemovedToFavorites) {
                            personaPushRequest = PersonaEventFactory.createProductAddedToFavorites(productId, true)
                            eventNameString = "90743c"
                        } else {
                            personaPushRequest = PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                            eventNameString = "xarz3g"
                        }

                        // The tracking call is started and not awaited; its result is not used.
                        personaRepository.personaTrackEvent(personaPushRequest).launchIn(viewModelScope)
                        AdjustHelper.trackEvent(eventNameString)

                        // True when the product is not in the favorites list yet
                        val isProductInFavorites = currentState.favList.find { it == productId }.isNullOrEmpty()

                        // isFavorite is true when the product was not yet a favorite. favList is
                        // changed only by the favorites collection in init, not here.
                        viewModelScope.launch {
                            upsertFavoriteUseCase(productId = productId, isFavorite = isProductInFavorites)
                        }
                        // Returning here keeps the flag state from being set after a toggle.
                        return
                    }
                }
                setState { OnlineHomeReducer.setFlagState }
            }

            is OnlineHomeEvent.OnStoryViewed -> {
                viewModelScope.launch {
                    // The story is marked viewed before the viewed list is collected again.
                    storyRepository.setIsStoryViewed(event.storyId)
                    storyRepository.getUserStoryViewedResponseStateFlow()
                        .collect {
                            if (it.data?.isNotEmpty() == true) {
                                setState {
                                    copy(viewedStoryData = it.data!!)
                                }
                            }
                        }
                }

            }

            OnlineHomeEvent.OnBarcodeClick -> {
                setEffect { OnlineHomeEffect.NavigateToBarcodeEffect }
            }

            is OnlineHomeEvent.FirebaseDefaultEventParameters -> {
                firebaseAnalyticsHelper.setDefaultEvent("shop_online")
            }

            OnlineHomeEvent.ScreenInit -> {
                // The cart summary result is not used here.
                rioRepository.getBasicCartSummary()
            }

            is OnlineHomeEvent.FirebaseStoryViewOrSelectPromotionEvent -> {
                val viewOrSelect = event.viewOrSelect
                val itemComponent = event.component
                event.storyList.forEach { story ->
                    val promotionID = story.id
                    val promotionName = story.title
                    val creativeName = itemComponent?.displayName ?: ""
                    // The slot is 1-based, so the third component gives "3". A null or unlisted
                    // component gives an indexOf of -1, so the slot is "0".
                    val creativeSlot = (currentState.componentList.indexOf(itemComponent) + 1).toString()

                    firebaseAnalyticsHelper.viewPromotion(
                        viewOrSelect,
                        promotionID,
                        promotionName,
                        creativeName,
                        creativeSlot,
                        Session.getStoreId()
                    )
                }
            }

            is OnlineHomeEvent.FirebaseBannerViewOrSelectPromotionEvent -> {
                val viewOrSelect = event.viewOrSelect
                val itemComponent = event.component
                val banner = event.banner
                // A missing banner id or type is sent as an empty string.
                val promotionID = banner.id ?: ""
                val promotionName = banner.type ?: ""
                val creativeName = itemComponent?.displayName ?: ""
                val creativeSlot = (currentState.componentList.indexOf(itemComponent) + 1).toString()

                firebaseAnalyticsHelper.viewPromotion(
                    viewOrSelect,
                    promotionID,
                    promotionName,
                    creativeName,
                    creativeSlot,
                    Session.getStoreId()
                )
            }
        }
    }
}
