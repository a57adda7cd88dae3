/*
 * Drives the online home screen: at construction it starts, in viewModelScope, the persona profile
 * push, the home page flow and the helper objects shown in the init block, and it schedules a
 * Timer that posts a banner-slide effect every five seconds. UI events come in through
 * handleEvents, which turns each one into an effect, a reducer-driven state change, an analytics
 * call or another coroutine launch. getPersonaRecommenders is called with a loaded page and starts
 * one recommendation flow per qualifying item. Coroutine work ends with viewModelScope; the Timer
 * thread is separate and is stopped only in onCleared.
 */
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
 * Several use cases and repositories are public vals so that the helper classes built with this
 * instance can reach them.
 */
@HiltViewModel
class OnlineHomeViewModel @Inject constructor(
    val homePageUseCase: GetHomePageUseCase,
    val cartUseCase: GetCartUseCase,
    val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val rioRepository: RioRepository,
    val storyRepository: StoryRepository,
    private val personaRepository: PersonaRepository,
    private val analyticsHelper: FirebaseAnalyticsHelper,
    personaSetProfileUseCase: PersonaSetProfileUseCase,
    val subscriptionsManageUseCase: SubscriptionsManageUseCase,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase
) : BaseViewModel<OnlineHomeEvent, OnlineHomeViewState, OnlineHomeEffect>() {

    /**
     * Runs OnlineHomePageTimerTask on its own background thread, outside viewModelScope, so it
     * must be cancelled explicitly.
     */
    private val homeTimer = Timer()

    init {
        // Collect the user's favorites
        viewModelScope.launch {
            // Launched in viewModelScope, so this work is cancelled when the view model is
            // cleared.
            CollectFavoritesCoroutine(this@OnlineHomeViewModel)
        }

        // With no profile in Session, a default UserProfile is converted instead, so the persona
        // request is sent either way.
        val personaProfileSetRequest = Session.userProfileStateFlow.value?.toPersonaProfileSetRequest() ?: UserProfile().toPersonaProfileSetRequest()

        // flowOn moves the upstream use case work to Dispatchers.IO, and catch logs any failure so
        // it does not reach viewModelScope.
        personaSetProfileUseCase.invoke(personaProfileSetRequest)
            .flowOn(Dispatchers.IO)
            .onEach {
            }
            .catch {
                Log.e("OnlineHomeViewModel", "Error initializing persona: ${it.message}")
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            ManageSubscriptionCollector(this@OnlineHomeViewModel)()
        }

        // Start collecting home page data
        homePageUseCase.invoke()
            .onStart {
                // onStart runs before the home page flow emits anything, so the reset happens
                // before HomePageStateCollector sees the first page.
                ResetHomeStateCoroutine(this@OnlineHomeViewModel)
            }
            .onEach(HomePageStateCollector(this@OnlineHomeViewModel))
            .catch(RecordExceptionSuspend())
            .launchIn(viewModelScope)

        // Collect the basket
        ViewModelLaunchCollector(this).invoke()

        // Timers
        homeTimer.scheduleAtFixedRate(
            OnlineHomePageTimerTask(this@OnlineHomeViewModel),
            5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds,
            5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds
        )

        // Load viewed story data for the user
        viewModelScope.launch {
            // The same loader runs again when OnStoryComponentDismiss arrives.
            ViewedStoriesLoader(this@OnlineHomeViewModel)()
        }
    }

    // Requests persona recommendations for every item of the page that has a recommender code.
    fun getPersonaRecommenders(homePage: ItemGetHomePage) {
        // Each item with a code gets its own flow, so N qualifying items start N independent
        // collections in viewModelScope.
        for (item in homePage.items) {
            // Null and empty codes are skipped, so only items with a real recommender code make a
            // request.
            if (!item.personaAppRecommenderCode.isNullOrEmpty()) {
                personaRecommendationUseCase.invoke(recommenderCode = item.personaAppRecommenderCode)
                    .onEach(PersonaRecommendationCollector(this, item))
                    .catch(RecordExceptionSuspend())
                    .launchIn(viewModelScope)
            }
        }
    }

    override fun onCleared() {
        // Without this the Timer thread would keep firing every five seconds and keep a reference
        // to this view model after the screen is gone.
        homeTimer.cancel()
        super.onCleared()
    }

    override fun setInitialState(): OnlineHomeViewState {
        return OnlineHomeViewState()
    }

    override fun handleEvents(event: OnlineHomeEvent) {

        when (event) {
            // Plain events map straight to a single effect; the helper classes build the effect
            // from the event's data.
            OnlineHomeEvent.Back -> setEffect(BackEffect)

            is OnlineHomeEvent.NavigateToProductList -> setEffect(ProductListEffectProvider(event))

            is OnlineHomeEvent.NavigateToDeepLink -> setEffect(NavigateToDeepLinkMapper(event))

            is OnlineHomeEvent.NavigateToDeeplinkCollection -> setEffect(NavigateToDeeplinkCollectionEffect(event))

            OnlineHomeEvent.OnSearchClick -> setEffect(NavigateToOnlineSearchEffect)
            is OnlineHomeEvent.OnProductClick -> setEffect(NavigateToProductDetailLambda(event))

            OnlineHomeEvent.OnStoryComponentDismiss -> {
                viewModelScope.launch {
                    ViewedStoriesLoader(this@OnlineHomeViewModel)()
                }
            }

            OnlineHomeEvent.CloseBasketPopup -> {
                setState(OnlineHomeReducer.clearErrorState)
            }

            OnlineHomeEvent.OnSignInClick -> {
                setState(OnlineHomeReducer.clearContentState)
                setEffect(NavigateToSignInProvider.instance)
            }

            is OnlineHomeEvent.OnFailModalDismiss -> {
                setState(OnlineHomeReducer.clearAllState)
            }

            is OnlineHomeEvent.OnProductFavClick -> {
                val productId = event.id

                if (rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN) {
                    val rioUser = Session.rioUser
                    if (rioUser != null && !rioUser.isAnonymous && !Session.isNonMemberUser()) {
                        // favList holds the product ids, so find returns the id or null. With
                        // favList ["A"], product "A" gives false, which leads to the
                        // removed-from-favorites event and the "xarz3g" string. Product "B" gives
                        // true, which leads to the added event and "90743c".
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

                        // The persona tracking flow is started and the Adjust event is sent before
                        // the favorite change itself is launched.
                        personaRepository.personaTrackEvent(personaPushRequest).launchIn(viewModelScope)
                        AdjustHelper.trackEvent(eventNameString)

                        // True when the product is not in the favorites list yet
                        val isProductInFavorites = currentState.favList.find { it == productId }.isNullOrEmpty()

                        // Both flags are read from the same currentState, so the tracked event and
                        // the favorite update agree on direction.
                        FavoriteFlowLauncher(this, productId, isProductInFavorites).launch()
                        // The return skips the setFlagState below. That state is set only when the
                        // user is not signed in, is anonymous, or is a non-member.
                        return
                    }
                }
                setState(OnlineHomeReducer.setFlagState)
            }

            is OnlineHomeEvent.OnStoryViewed -> {
                viewModelScope.launch {
                    SetStoryViewedCoroutine(this@OnlineHomeViewModel, event).run()
                }

            }

            OnlineHomeEvent.OnBarcodeClick -> setEffect(NavigateToBarcodeEffect)

            is OnlineHomeEvent.FirebaseDefaultEventParameters -> {
                analyticsHelper.setDefaultEvent("shop_online")
            }

            OnlineHomeEvent.ScreenInit -> {
                // Only calls the repository; nothing in this view model reads the result.
                rioRepository.getBasicCartSummary()
            }

            is OnlineHomeEvent.FirebaseStoryViewOrSelectPromotionEvent -> {
                val viewOrSelect = event.viewOrSelect
                val itemComponent = event.component
                // One viewPromotion call is made per story, and every story shares the component's
                // creative name and slot.
                event.storyList.forEach { story ->
                    val promotionID = story.id
                    val promotionName = story.title
                    val creativeName = itemComponent?.displayName ?: ""
                    // indexOf gives the zero-based position, so a component at index 2 reports
                    // slot "3". A null or unlisted component gives -1, which becomes "0".
                    val creativeSlot = (currentState.componentList.indexOf(itemComponent) + 1).toString()

                    analyticsHelper.viewPromotion(
                        viewOrSelect,
                        promotionID,
                        promotionName,
                        creativeName,
                        creativeSlot,
                        Session.storeId
                    )
                }
            }

            is OnlineHomeEvent.FirebaseBannerViewOrSelectPromotionEvent -> {
                val viewOrSelect = event.viewOrSelect
                val itemComponent = event.component
                val banner = event.banner
                // A missing banner id or type is sent as an empty string rather than dropped.
                val promotionID = banner.id ?: ""
                val promotionName = banner.type ?: ""
                val creativeName = itemComponent?.displayName ?: ""
                val creativeSlot = (currentState.componentList.indexOf(itemComponent) + 1).toString()

                analyticsHelper.viewPromotion(
                    viewOrSelect,
                    promotionID,
                    promotionName,
                    creativeName,
                    creativeSlot,
                    Session.storeId
                )
            }
        }
    }
}
