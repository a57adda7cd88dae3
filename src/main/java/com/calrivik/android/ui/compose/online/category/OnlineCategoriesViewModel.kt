/*
 * Holds the online categories screen state and turns user events into state changes, one-shot
 * effects and persona tracking calls. On creation it starts CategoryScreenCollector and a
 * favourites observer in viewModelScope, both handed this view model. handleEvents dispatches each
 * event: selecting a category tracks a view, reduces the selection into state, then loads
 * recommendations for the category's block id, while most clicks only emit navigation effects.
 * Favourite toggles go ahead only for a signed-in, non-anonymous member. All launched work lives
 * in viewModelScope and ends with the view model.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCaseImpl
import com.calrivik.android.domain.usecase.superapp.GetTreeUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OnlineCategoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getTreeUseCase: GetTreeUseCase,
    private val personaRepository: PersonaRepository,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase,
    val getUserFavoritesUseCase: GetUserFavoritesUseCaseImpl,
    val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    private val rioRepository: RioRepository
) : BaseViewModel<OnlineCategoriesEvent, OnlineCategoriesViewState, OnlineCategoriesEffect>() {

    /**
     * Built once from the saved state, which holds the destination's arguments, such as a category
     * id from the deep link.
     */
    val navigationArgs: OnlineCategoriesNavigationArgs = OnlineCategoriesNavigationArgs(savedStateHandle)

    /**
     * Property initializers and init blocks run in declaration order, so navigationArgs already
     * exists when the collectors below receive this view model.
     */
    init {
        CategoryScreenCollector(viewModelScope, this@OnlineCategoriesViewModel).start()
        viewModelScope.launch {
            FavoritesObserverJob(this@OnlineCategoriesViewModel).observeFavorites()
        }
    }

    /**
     * A null block id makes no request and resets state with clearCategoriesState. Otherwise only
     * Success emissions reach state, and errors are recorded and end the flow. flowOn applies to
     * the operators before it, so the use case, onEach and catch all run on Dispatchers.IO.
     */
    internal fun loadPersonaRecommendations(categoryBlockId: String?) {
        categoryBlockId?.let {
            // Read at call time, which is why the select branch reduces the new selection before
            // calling this.
            val categoryId = currentState.selectedCategory?.id
            personaRecommendationUseCase.invoke(
                categoryId = categoryId,
                recommenderCode = it
            ).onEach { state ->
                if (state is GetPersonaRecommendationUseCase.PersonaRecommendationState.Success) {
                    setState(PersonaRecommendationReducer(state, categoryBlockId))
                }
            }
                .catch { CrashlyticsRecorder(it).record() }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)

        } ?: run { setState(clearCategoriesState) }
    }

    /**
     * Fire-and-forget: the Job from launchIn is not kept.
     */
    private fun trackCategoryView(categoryId: String) {
        val event = PersonaEventFactory.createCategoryView(categoryId = categoryId, true)
        
        personaRepository.personaTrackEvent(event).launchIn(viewModelScope)
    }

    override fun handleEvents(event: OnlineCategoriesEvent) {
        when (event) {
            OnlineCategoriesEvent.Back -> setEffect(BackNavigation)
            OnlineCategoriesEvent.OnlineSearchClick -> setEffect(OnlineSearchNavigation)
            is OnlineCategoriesEvent.OnCategorySelect -> {
                // Subcategory and product list clicks are tracked in the same way as category
                // selection, each before its state change or effect.
                trackCategoryView(categoryId = event.category.id)

                setState(SelectCategoryReducer(event))
                // Must follow the select reducer, because this reads currentState.selectedCategory
                // for the request.
                loadPersonaRecommendations(categoryBlockId = event.category.blockId)
            }

            is OnlineCategoriesEvent.OnSubCategoryClick -> {
                trackCategoryView(categoryId = event.categoryId)

                setEffect(SubCategoryClickEffect(event))
            }

            OnlineCategoriesEvent.OnViewAllSubCategoriesClick -> {
            }

            is OnlineCategoriesEvent.OnProductList -> {
                trackCategoryView(categoryId = event.categoryId)

                setEffect(ProductListClickEffect(event))
            }

            is OnlineCategoriesEvent.OnDeeplinkClick -> setEffect(DeepLinkClickEffect(event))

            OnlineCategoriesEvent.OnBarcodeClick -> setEffect(BarcodeNavigationLambda.instance)

            OnlineCategoriesEvent.OnDismissSignInDialog -> {
                setState(clearSelectionState)
            }

            // Clears details state before the navigation effect is emitted.
            OnlineCategoriesEvent.OnSignInClick -> {
                setState(clearDetailsState)
                setEffect(SignInNavigation)
            }

            is OnlineCategoriesEvent.OnFavClick -> {
                val productId = event.productId

                // All of these must hold: auth status SIGNED_IN, a non-null rioUser that is not
                // anonymous, and not a non-member user. A signed-in anonymous user fails and takes
                // the else branch.
                if (rioRepository.getAuthStatusValue() == RioClientAuthStatus.SIGNED_IN
                    && Session.rioUser != null && Session.rioUser?.isAnonymous == false
                    && Session.isNonMemberUser.not()
                ) {
                    val currentFavList = currentState.favList
                    // find returns the matching id or null. For example, favList ["a","b"] with
                    // productId "b" gives true, so a removed-from-favorites event is built.
                    val isCurrentlyFavorite = !currentFavList.find { it == productId }.isNullOrEmpty()
                    val personaEvent = if (isCurrentlyFavorite.not()) {
                        PersonaEventFactory.createProductAddedToFavorites(productId = productId, true)
                    } else {
                        PersonaEventFactory.createProductRemovedFromFavorites(productId = productId, true)
                    }

                    personaRepository.personaTrackEvent(personaEvent).launchIn(viewModelScope)

                    // Computed the opposite way from isCurrentlyFavorite: true when productId is
                    // absent from favList ("c" in ["a","b"] gives true). This value is what
                    // CategoryLoadLauncher receives.
                    val isFavoriteCurrent = currentState.favList.find { it == productId }.isNullOrEmpty()
                    viewModelScope.launch {
                        CategoryLoadLauncher(this@OnlineCategoriesViewModel, productId, isFavoriteCurrent)
                    }
                } else {
                    // Users failing the check get no favourite change or tracking, only this state
                    // update.
                    setState(setAddToBasketActiveState)

                }
            }

            is OnlineCategoriesEvent.OnProductClick -> {
                setEffect(ProductClickNavigation(event))
            }

            is OnlineCategoriesEvent.OnFailModalDismiss -> {
                setState(resetCategoriesState)
            }
        }
    }

    /**
     * Starting state, all fields at their defaults.
     */
    override fun setInitialState() = OnlineCategoriesViewState()
}
