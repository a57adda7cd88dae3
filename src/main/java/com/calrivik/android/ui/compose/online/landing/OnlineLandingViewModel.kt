package com.calrivik.android.ui.compose.online.landing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.ResultNew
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

/**
 * Drives the online landing screen. Favorites, paged landing contents, FAQ and persona
 * recommendations all write into one OnlineLandingViewState.
 */
@HiltViewModel
class OnlineLandingViewModel @Inject constructor(
    val rioRepository: RioRepository,
    private val getOnlineLandingPageUseCase: GetOnlineLandingPageUseCase,
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val getFAQUseCase: GetFAQUseCase,
    private val getPersonaRecommendationUseCase: GetPersonaRecommendationUseCase,
    private val personaTabbedRecommendationUseCase: GetPersonaTabbedRecommendationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<OnlineLandingEvent, OnlineLandingViewState, OnlineLandingEffect>() {

    private val pageArgs = OnlineLandingPageArgs(savedStateHandle)

    /**
     * The favorites stream and the first page load run side by side, so either may be the first to
     * clear isLoading.
     */
    init {
        val seoUrl = pageArgs.seoUrl

        viewModelScope.launch {
            getUserFavoritesUseCase.invoke().collectLatest {
                when (it) {
                    is ResultNew.Success -> {
                        setState { copy(isLoading = false, favList = it.data) }
                    }
                    is ResultNew.Error -> {
                        setState { copy(isLoading = false) }
                        setEffect { OnlineLandingEffect.ShowError(it.friendlyMessage) }
                    }
                    else -> {
                        // Any result other than Success or Error counts as still loading.
                        setState { copy(isLoading = true) }
                    }
                }
            }
        }

        loadPage(1)
    }

    /**
     * OnLoadMore calls this with the stored page plus one. page is written only on Success, so
     * after a failed load the same page number is requested again. Each call starts a new
     * collection without stopping earlier ones.
     */
    private fun loadPage(page: Int) {
        getOnlineLandingPageUseCase(pageArgs.seoUrl, page)
            .onEach {
                // Every emission first clears loading and the sign-in dialog. The branches below
                // may set loading again.
                setState { copy(isLoading = false, showSignInDialog = false) }
                when (it) {
                    is ResultNew.Loading -> {
                        setState { copy(isLoading = true) }
                    }
                    is ResultNew.Success -> {
                        // Recommendations are fetched only when the last page arrives, meaning
                        // hasNext is false or missing. If page 1 has hasNext true and page 2 has
                        // it false, they load after page 2.
                        if (it.data.paginationMeta?.hasNext != true) {
                            getProductRecommendations(listOf(PERSONA_DIV))
                            getPersonaTabbedRecommendation(listOf(PERSONA_TAB_DIV))
                        } else {
                            setState { copy(isLoading = false) }
                        }
                        // Page 1 replaces the list and later pages append to it. For example, 10
                        // items plus a 5-item page 2 give 15.
                        setState {
                            copy(
                                isLoading = false,
                                seoDescription = it.data.landingSeo?.seoDescription,
                                items = if (page == 1) it.data.landingPageContents.toPersistentList()
                                else (items.orEmpty() + it.data.landingPageContents).toPersistentList(),
                                hasMore = it.data.paginationMeta?.hasNext ?: false,
                                page = page
                            )
                        }
                        // FAQ is requested again after every successful page, including each
                        // load-more.
                        getFaq(pageArgs.seoUrl)
                    }
                    is ResultNew.Error -> {
                        setState { copy(isLoading = false) }
                        setEffect { OnlineLandingEffect.ShowError(it.friendlyMessage) }
                    }
                    else -> {}
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    private fun getFaq(seoUrl: String?) {
        // A null seoUrl is sent as an empty string. Only Success changes state; errors and loading
        // results are ignored.
        getFAQUseCase(seoUrl ?: "")
            .onEach {
                when (it) {
                    is ResultNew.Success -> {
                        setState { copy(faqList = it.data.toPersistentList()) }
                    }
                    else -> {}
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    private fun getPersonaTabbedRecommendation(divNames: List<String>) {
        // divNames is spread into the use case's vararg. Because flowOn comes after onEach here,
        // setState runs on the IO dispatcher.
        personaTabbedRecommendationUseCase(true, *divNames.toTypedArray())
            .onEach {
                when (it) {
                    is ResultNew.Success -> {
                        setState { copy(personaTabbedRecommendationProducts = it.data) }
                    }
                    else -> {}
                }
            }
            .catch { }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getProductRecommendations(divNames: List<String?>) {
        // Each div name gets its own request. Every Success replaces recommendationProductList, so
        // with several names the last one to finish wins. A null name is sent as an empty string.
        for (divName in divNames) {
            getPersonaRecommendationUseCase(divPosition = divName ?: "")
                .flowOn(Dispatchers.IO)
                .onEach {
                    when (it) {
                        is ResultNew.Success -> {
                            setState {
                                copy(recommendationProductList = it.data.map { item -> item.mapToPresentation() }
                                    .toPersistentList())
                            }
                        }
                        else -> {}
                    }
                }
                .catch { }
                .launchIn(viewModelScope)
        }
    }

    override fun setInitialState(): OnlineLandingViewState = OnlineLandingViewState()

    override fun handleEvents(event: OnlineLandingEvent) {
        when (event) {
            is OnlineLandingEvent.Back -> setEffect { OnlineLandingEffect.Back }
            is OnlineLandingEvent.OnProductClick -> setEffect { OnlineLandingEffect.OpenPdpPage(event.scheme) }
            is OnlineLandingEvent.OnFavoriteClick -> {
                // A null rioUser counts as anonymous. The dialog therefore shows unless Rio is
                // signed in, the user is not anonymous and the user is a member.
                if (rioRepository.authStatusValue != RioClientAuthStatus.SIGNED_IN ||
                    Session.rioUser?.isAnonymous != false || Session.isNonMemberUser()
                ) {
                    setState { copy(showSignInDialog = true) }
                } else {
                    // This is true when productId is not in favList, so the call adds an absent
                    // product and removes a listed one. A matching empty id also counts as absent.
                    val isFavorite =
                        getCurrentState().favList.find { it == event.productId }.isNullOrEmpty()
                    viewModelScope.launch {
                        upsertFavoriteUseCase.invoke(productId = event.productId, fav = isFavorite)
                            .collectLatest {
                                when (it) {
                                    is ResultNew.Loading -> setState { copy(isLoading = true) }
                                    is ResultNew.Error ->
                                        setState {
                                            copy(
                                                isLoading = false,
                                                isShowFail = true,
                                                friendlyMessage = it.friendlyMessage
                                            )
                                        }
                                    is ResultNew.Success -> {
                                        setState { copy(favList = it.data) }
                                    }
                                }
                            }
                    }
                }
            }
            is OnlineLandingEvent.OnProductDetailClick ->
                setEffect { OnlineLandingEffect.OpenPdpPage(event.scheme) }
            is OnlineLandingEvent.OnFailModalDismiss -> setState { copy(isShowFail = false) }
            is OnlineLandingEvent.NavigateToDeepLink ->
                setEffect { OnlineLandingEffect.NavigateToDeepLink(event.deepLinkUrl) }
            is OnlineLandingEvent.OnSearchClick ->
                setEffect { OnlineLandingEffect.NavigateToSearchPage }
            is OnlineLandingEvent.OnDismissSignInDialog ->
                setState { copy(isLoading = false, showSignInDialog = false) }
            is OnlineLandingEvent.OnSignInClick ->{
                // All overlays are cleared before leaving for sign-in.
                setState { copy(isShowFail = false, isLoading = false, showSignInDialog = false) }
                setEffect { OnlineLandingEffect.NavigateToSignInPage }
            }
            is OnlineLandingEvent.OnBarcodeClick -> setEffect { OnlineLandingEffect.NavigateToBarcodePage }
            is OnlineLandingEvent.OnLoadMore -> loadPage(getState().value.page + 1)
        }
    }

    /**
     * PERSONA_DIV and PERSONA_TAB_DIV are the div names that loadPage sends to the recommendation
     * use cases.
     */
    companion object{
        const val LP_UCUZUNDA_UCUZU_CART_RECOM = "lpUcuzundaUcuzuCartRecom"
        const val PERSONA_DIV = "personaDiv"
        const val PERSONA_TAB_DIV = "personaTabDiv"
    }
}
