/*
 * Drives the empty-basket screen. On creation it collects the cart state to decide whether the
 * basket popup shows, along with the user's ECOM favorites and two persona recommendation lists.
 * UI events go through handleEvents, which either changes the single view state with setState or
 * emits a one-shot effect for navigation. A favorite tap checks sign-in first, sends a persona
 * tracking event, and then calls launchFavoriteFlowAction, which edits favList optimistically and
 * restores it if the upsert fails or throws. All flows run in viewModelScope and write to the same
 * BasketEmptyStateViewState.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetCartUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase.PersonaRecommendationState
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * getCartUseCase is a plain constructor parameter rather than a property, so it is only reachable
 * from init; the other use cases stay available to the methods below.
 */
@HiltViewModel
class BasketEmptyStateViewModel @Inject constructor(
    private val rioRepository: RioRepository,
    getCartUseCase: GetCartUseCase,
    val personaRecommendationUseCase: GetPersonaRecommendationUseCase,
    val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    val personaRepository: PersonaRepository,
    val getUserFavoritesUseCase: GetUserFavoritesUseCase,
) : BaseViewModel<BasketEmptyStateEvent, BasketEmptyStateViewState, BasketEmptyStateEffect>() {

    /**
     * Pure helpers that return modified copies of the state; they are called inside setState
     * blocks.
     */
    private object BasketStateReducer {
        fun loading(state: BasketEmptyStateViewState, loading: Boolean): BasketEmptyStateViewState {
            return state.copy(loading = loading)
        }

        /**
         * Ends loading and sets the popup flag to the given value, so a later emission can also
         * hide the popup again.
         */
        fun success(
            state: BasketEmptyStateViewState,
            shouldShow: Boolean
        ): BasketEmptyStateViewState {
            return state.copy(loading = false, showBasketPopup = shouldShow)
        }

        /**
         * Only turns loading off and keeps showBasketPopup as it was, so a failure after a
         * successful load leaves the popup in its last state.
         */
        fun failure(
            state: BasketEmptyStateViewState,
            exception: Throwable
        ): BasketEmptyStateViewState {
            return state.copy(loading = false)
        }
    }

    /**
     * Each lambda takes the current state and returns a copy. resetFlags and resetFlagsAlt give
     * identical results, and enableFlag is the one that opens the sign-in dialog.
     */
    private object BasketEmptyStateReducer {
        val resetFlags = { state: BasketEmptyStateViewState ->
            state.copy(
                loading = false,
                showSignInDialog = false,
            )
        }

        val resetFlagsAlt = { state: BasketEmptyStateViewState ->
            state.copy(
                loading = false,
                showSignInDialog = false,
            )
        }

        val enableFlag = { state: BasketEmptyStateViewState ->
            state.copy(
                loading = false,
                showSignInDialog = true,
            )
        }

        val clearErrorState = { state: BasketEmptyStateViewState ->
            state.copy(isShowFail = false)
        }
    }

    /**
     * Shared by both cart outcomes that produce a decision; e.g. Success with productCount 3
     * passes false and hides the popup.
     */
    private fun successBasketCount(shouldShow: Boolean) {
        setState { BasketStateReducer.success(this, shouldShow) }
    }

    /**
     * Starts four independent collections in this order: the cart, the favorites, popular
     * recommendations and last-visited recommendations. None waits for another, and all end when
     * viewModelScope is cancelled.
     */
    init {
        // onStart raises loading before the first emission; Loading and UpdateAmount leave state
        // alone. Loading drops again only on Success or Failure; errors thrown by the flow are
        // handled by catch as a failure.
        getCartUseCase()
            .onStart {
                setState { BasketStateReducer.loading(this, true) }
            }
            .onEach { cartState ->
                when (cartState) {
                    // An empty basket reported directly always shows the popup.
                    GetCartUseCase.GetBasketState.NoProductInBasket -> successBasketCount(true)

                    is GetCartUseCase.GetBasketState.Success -> {
                        // The popup shows only when a cart was loaded and has no items.
                        val showPopupCondition = cartState.productCount == 0
                        successBasketCount(showPopupCondition)
                    }

                    // A null response is treated like a thrown error: loading ends and the popup
                    // flag is left unchanged.
                    GetCartUseCase.GetBasketState.ResponseIsNull -> {
                        setState {
                            BasketStateReducer.failure(this, IllegalStateException())
                        }
                    }
                }
            }
            .catch { throwable ->
                setState { BasketStateReducer.failure(this, throwable) }
            }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            // Collects inside a launched coroutine, so it keeps running for the life of the view
            // model and handles every favorites emission in turn.
            getUserFavoritesUseCase().collect { result ->
                when (result) {
                    GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.NoFavProduct -> setState(ClearFavoritesStateReducer)
                    is GetUserFavoritesUseCaseImpl.GetFavoriteProductsState.GetFavProductList -> {
                        // Each list replaces the whole favList with the ids of the "ECOM" channel,
                        // or an empty list. A later emission therefore overwrites any optimistic
                        // toggle still pending.
                        setState {
                            copy(
                                favList = result.list.firstOrNull { it.channel == "ECOM" }?.favorites
                                    ?.toImmutableList()
                                    ?: persistentListOf()
                            )
                        }
                    }
                }
            }
        }

        // The first call fills the popular-products fields; the recommender code is passed to the
        // use case unchanged.
        loadPersonaRecommendations(
            "f71ae6a0a54e33a7d6c730d37e7681f7",
            lastVisited = false
        )
        // The same loader with lastVisited = true writes to the last-visited fields instead, so
        // the two results never overwrite each other.
        loadPersonaRecommendations(
            "adcb9a975cc1d314d8f7897928219b94",
            lastVisited = true
        )
    }

    /**
     * lastVisited only chooses which products-and-title pair receives a Success. It is public, so
     * calling it again replaces that pair with the newer result. onEach and catch sit upstream of
     * flowOn, so they also run on Dispatchers.IO.
     */
    fun loadPersonaRecommendations(zone: String, lastVisited: Boolean) {
        personaRecommendationUseCase(recommenderCode = zone).onEach { result ->
            when (result) {
                is PersonaRecommendationState.Success -> {
                    if (lastVisited) {
                        setState {
                            copy(
                                personaLastVisitedProducts = result.recommendationProducts.toImmutableList(),
                                personaLastVisitedTitle = result.title,
                            )
                        }
                    } else {

                        setState {
                            copy(
                                personaPopularProducts = result.recommendationProducts.toImmutableList(),
                                personaPopularProductsTitle = result.title,
                            )
                        }
                    }
                }

                is PersonaRecommendationState.Fail -> {

                }
            }

        }.catch { }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Routes the resume through setEvent so it is handled by the OnScreenResume branch of
     * handleEvents.
     */
    fun onViewResumed() = setEvent(BasketEmptyStateEvent.OnScreenResume)

    /**
     * Every field starts at its declared default: no popup, no dialog, and empty lists.
     */
    override fun setInitialState() = BasketEmptyStateViewState()

    /**
     * Each event either updates state with a reducer or emits a one-shot effect. OnSignInClick
     * does both, clearing the dialog before navigating.
     */
    override fun handleEvents(event: BasketEmptyStateEvent) {
        when (event) {
            BasketEmptyStateEvent.Back -> {
                setEffect { BasketEmptyStateEffect.Back }
            }

            BasketEmptyStateEvent.OnClickStartShopping -> {
                setEffect { BasketEmptyStateEffect.NavigateToHome }
            }

            BasketEmptyStateEvent.OnScreenResume -> {
                // The call is made for its side effect; its result is not read here.
                rioRepository.getBasicCartSummary()
            }

            BasketEmptyStateEvent.OnDismissSignInDialog -> {
                setState {
                    BasketEmptyStateReducer.resetFlags(this)
                }
            }

            BasketEmptyStateEvent.OnSignInClick -> {
                // The dialog flag is cleared before NavigateToSignIn is emitted, so the state no
                // longer asks for the dialog while sign-in is open.
                setState {
                    BasketEmptyStateReducer.resetFlagsAlt(this)
                }
                setEffect { BasketEmptyStateEffect.NavigateToSignIn }
            }

            is BasketEmptyStateEvent.OnFavClick -> {
                val productId = event.productId
                // Any auth status other than SIGNED_IN opens the sign-in dialog instead of
                // changing favorites.
                when (rioRepository.getAuthStatusValue()) {
                    RioClientAuthStatus.SIGNED_IN -> {
                        val user = Session.rioUser
                        // Even when signed in, a missing user, an anonymous user or a non-member
                        // opens the dialog. The early return skips both the tracking event and the
                        // upsert.
                        if (user == null || user.isAnonymous() || Session.isNonMemberUser()) {
                            setState {
                                BasketEmptyStateReducer.enableFlag(
                                    this
                                )
                            }
                            return
                        }

                        // A match for productId already in favList marks the tap as a removal;
                        // e.g. favList [a, b] with productId a gives isRemoving = true.
                        val isRemoving =
                            !currentState.favList.firstOrNull { it == productId }.isNullOrEmpty()
                        val personaEventRequest = if (isRemoving) {
                            PersonaEventFactory.createProductRemovedFromFavorites(
                                productId = productId,
                                isOnline = true
                            )
                        } else {
                            PersonaEventFactory.createProductAddedToFavorites(
                                productId = productId,
                                isOnline = true
                            )
                        }
                        // The tracking flow is launched on its own, so the favorite change below
                        // starts without waiting for it.
                        personaRepository.personaTrackEvent(personaEventRequest)
                            .launchIn(viewModelScope)
                        // This repeats the isRemoving test on the same currentState: no match adds
                        // the product, a match removes it.
                        if (currentState.favList.firstOrNull { it == productId }.isNullOrEmpty()) {
                            viewModelScope.launch {
                                launchFavoriteFlowAction(
                                    productId = productId,
                                    addToFavorite = true
                                )
                            }
                        } else {
                            viewModelScope.launch {
                                launchFavoriteFlowAction(
                                    productId = productId,
                                    addToFavorite = false
                                )
                            }
                        }
                    }

                    else -> {
                        setState {
                            BasketEmptyStateReducer.enableFlag(
                                this
                            )
                        }
                    }
                }
            }

            is BasketEmptyStateEvent.OnItemClick -> {
                setEffect {
                    BasketEmptyStateEffect.NavigateToProductDetail(event.productId, event.recommendedCode)
                }
            }

            BasketEmptyStateEvent.OnFailModalDismiss -> {
                setState {
                    BasketEmptyStateReducer.clearErrorState(this)
                }
            }
        }
    }

    /**
     * onStart runs before the upsert is requested, so the UI reflects the tap immediately. Both
     * Fail/Error results and thrown exceptions undo the change the same way. Going through a set
     * drops duplicates but keeps insertion order: adding c to [a, b] gives [a, b, c], and a failed
     * removal of a from [a, b] gives [b], then restores [b, a].
     */
    fun launchFavoriteFlowAction(productId: String, addToFavorite: Boolean) {
        // The favorite list is updated optimistically and rolled back on failure.
        upsertFavoriteUseCase(productId = productId, isFav = addToFavorite).onStart {
            if (addToFavorite) {
                setState {
                    copy(

                        favList = favList.toMutableSet()
                            .apply { add(productId) }.toImmutableList()
                    )
                }
            } else {
                setState {
                    copy(

                        favList = favList.toMutableSet()
                            .apply { remove(productId) }.toImmutableList()
                    )
                }

            }


        }.onEach { upsertResult ->
            when (upsertResult) {
                is UpsertFavoriteUseCase.SendFavState.Success -> {
                }

                is UpsertFavoriteUseCase.SendFavState.Fail, is UpsertFavoriteUseCase.SendFavState.Error -> {
                    // Rollback mirrors the optimistic step: a failed removal re-adds the id, and a
                    // failed addition removes it.
                    if (!addToFavorite) {
                        setState {
                            copy(

                                favList = favList.toMutableSet()
                                    .apply { add(productId) }.toImmutableList()
                            )
                        }
                    } else {
                        setState {
                            copy(

                                favList = favList.toMutableSet()
                                    .apply { remove(productId) }.toImmutableList()
                            )
                        }
                    }
                }
            }

        }.catch {

            // Errors thrown by the upsert flow get the same rollback as a Fail or Error result.
            if (!addToFavorite) {
                setState {
                    copy(

                        favList = favList.toMutableSet()
                            .apply { add(productId) }.toImmutableList()
                    )
                }
            } else {
                setState {
                    copy(

                        favList = favList.toMutableSet()
                            .apply { remove(productId) }.toImmutableList()
                    )
                }
            }

        }.launchIn(viewModelScope)
    }
}
