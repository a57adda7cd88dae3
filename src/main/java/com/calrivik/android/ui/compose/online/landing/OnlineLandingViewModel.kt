/*
 * Drives the online landing screen by folding several flows into one OnlineLandingViewState. On
 * creation it starts favorite collection and loads page 1 for the seoUrl taken from saved state.
 * FAQ and persona recommendation loads run only when getFaq, getPersonaTabbedRecommendation or
 * getProductRecommendations are called. Helper classes such as LandingResultHandler and
 * FaqStateLoader receive this view model, so result handling lives outside this class.
 * handleEvents turns UI events into state updates or one-off effects, and every flow ends in an
 * empty catch, so a failure stops that flow without changing state.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetFAQUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetPersonaTabbedRecommendationUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.superapp.GetOnlineLandingPageUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OnlineLandingViewModel @Inject constructor(
    val rioRepository: RioRepository,
    private val getOnlineLandingPageUseCase: GetOnlineLandingPageUseCase,
    internal val userFavoritesUseCase: GetUserFavoritesUseCase,
    internal val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val getFAQUseCase: GetFAQUseCase,
    private val getPersonaRecommendationUseCase: GetPersonaRecommendationUseCase,
    private val personaTabbedRecommendationUseCase: GetPersonaTabbedRecommendationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OnlineLandingEvent, OnlineLandingViewState, OnlineLandingEffect>() {

    /**
     * Declared above init so it is already set when loadPage(1) reads seoUrl during construction.
     */
    private val pageArgs = OnlineLandingPageArgs(savedStateHandle)

    init {
        // collectFavorites runs in its own coroutine, so the page load below starts without
        // waiting for it.
        viewModelScope.launch {
            LandingStateCollector(this@OnlineLandingViewModel).collectFavorites()
        }

        loadPage(1)
    }

    /**
     * Each call launches a separate collection, and earlier page collections keep running, so
     * loads for several pages can overlap.
     */
    private fun loadPage(page: Int) {
        getOnlineLandingPageUseCase(pageArgs.seoUrl, page)
            .onEach {
                // Every emission first clears loading and the sign-in dialog. The handler below
                // then applies the result.
                setState { copy(isLoading = false, showSignInDialog = false) }
                // The handler is told which page was requested, e.g. 2 when OnLoadMore arrives
                // while state.page is 1.
                LandingResultHandler(this, page).handle(it)
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    internal fun getFaq(zone: String?) {
        // A null zone is sent as an empty string. Only Success changes state; errors are ignored.
        getFAQUseCase(zone ?: "")
            .onEach { FaqStateLoader(it, this).load() }
            .catch { }
            .launchIn(viewModelScope)
    }

    internal fun getPersonaTabbedRecommendation(divNames: List<String?>) {
        // divNames is spread into the use case's vararg, a null name as an empty string. Because
        // flowOn comes after onEach here, setState runs on the IO dispatcher.
        personaTabbedRecommendationUseCase(true, *divNames.map { it.orEmpty() }.toTypedArray())
            .onEach { PersonaTabbedRecommendationCollector(it, this) }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    internal fun getProductRecommendations(divNames: List<String?>) {
        // Each div name gets its own request, and every Success appends one recommendation row
        // for that name. A null name is sent as an empty string.
        for (divName in divNames) {
            // Here flowOn sits before onEach, so only the request runs on IO and the state update
            // runs in viewModelScope's context.
            getPersonaRecommendationUseCase(recommenderCode = divName ?: "")
                .flowOn(Dispatchers.IO)
                .onEach { PersonaRecommendationSuspendLambda(this, divName ?: "")(it) }
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Starts with isLoading true and page 1, so the screen shows loading until the first page
     * emission clears it.
     */
    override fun setInitialState(): OnlineLandingViewState = OnlineLandingViewState()

    /**
     * Maps each event to a state change or an effect; only OnFavoriteClick and OnLoadMore start
     * new work.
     */
    override fun handleEvents(event: OnlineLandingEvent) {
        when (event) {
            is OnlineLandingEvent.Back -> setEffect { OnlineLandingEffect.Back }
            is OnlineLandingEvent.OnProductClick ->
                setEffect { OnlineLandingEffect.GoToProductDetail(event.id, event.personaRecommendedCode) }
            is OnlineLandingEvent.OnFavoriteClick -> {
                // The sign-in dialog opens unless the user is SIGNED_IN, has a non-anonymous
                // Session.rioUser and is not a non-member. A null rioUser makes isAnonymous !=
                // false true, so it counts as signed out.
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN ||
                    Session.rioUser?.isAnonymous != false || Session.isNonMemberUser()
                ) {
                    setState { copy(showSignInDialog = true) }
                } else {
                    // True when productId is absent from favList, because find returns null and
                    // isNullOrEmpty gives true; a present non-empty id gives false.
                    val isFavorite =
                        getCurrentState().favList.find { it == event.productId }.isNullOrEmpty()
                    ProductsFlowCollectJob(this, event.productId, isFavorite).start()
                }
            }
            is OnlineLandingEvent.OnProductDetailClick ->
                setEffect { OnlineLandingEffect.GoToProductDetail(event.productId) }
            is OnlineLandingEvent.OnFailModalDismiss -> setState { copy(isShowFail = false) }
            is OnlineLandingEvent.NavigateToDeepLink ->
                setEffect { OnlineLandingEffect.NavigateToDeepLink(event.deepLinkUrl) }
            is OnlineLandingEvent.OnSearchClick ->
                setEffect { OnlineLandingEffect.NavigateToOnlineSearch }
            is OnlineLandingEvent.OnDismissSignInDialog ->
                setState { copy(isLoading = false, showSignInDialog = false) }
            is OnlineLandingEvent.OnSignInClick ->{
                // State is cleared before the NavigateToSignIn effect, so the dialog and fail
                // modal are already closed when navigation happens.
                setState { copy(isShowFail = false, isLoading = false, showSignInDialog = false) }
                setEffect { OnlineLandingEffect.NavigateToSignIn }
            }
            is OnlineLandingEvent.OnBarcodeClick -> setEffect { OnlineLandingEffect.NavigateToBarcode }
            is OnlineLandingEvent.OnLoadMore -> loadPage(currentState.page + 1)
        }
    }

    companion object{
        const val LP_UCUZUNDA_UCUZU_CART_RECOM = "lpUcuzundaUcuzuCartRecom"
        const val PERSONA_DIV = "personaDiv"
        const val PERSONA_TAB_DIV = "personaTabDiv"
    }
}
