/*
 * Holds the state of the online favourites screen and turns its UI events into state changes,
 * one-shot navigation effects, analytics calls and favourite updates. On creation it starts
 * watching the sign-in status and collecting the favourite product states; the loading itself runs
 * in helper collectors that are given this ViewModel. A favourite toggle is accepted only from a
 * signed-in member user. It is logged to the persona repository and Adjust, then handed to
 * observeFavoritesFlow. The out-of-stock switch edits the applied filters and reloads the products
 * with them.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AdjustHelper
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.UpsertFavoriteUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.wawlabs.online.OnlineFavoriteProductsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.selradex.rio.model.RioClientAuthStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class OnlineFavoritesViewModel @Inject constructor(
    val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    val upsertFavoriteUseCase: UpsertFavoriteUseCase,
    val onlineFavoriteProductsUseCase: OnlineFavoriteProductsUseCase,
    private val rioRepository: RioRepository,
    private val personaRepository: PersonaRepository,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) :
    BaseViewModel<OnlineFavoritesEvent, OnlineFavoritesViewState, OnlineFavoritesEffect>() {

    init {
        // checkAuthStatus is not a suspending call. It only launches a collector and returns at
        // once, so this block does not wait for any status value.
        runBlocking {
            checkAuthStatus()
        }

        // The stored favorite ids become the id filter of the product search, which then loads
        // the favorite products.
        viewModelScope.launch {
            CollectFavoriteProductsStates(this@OnlineFavoritesViewModel).collect()
        }
    }

    // Loads the favorite products whenever the user is signed in.
    fun checkAuthStatus() {
        // Each emitted status goes to a new AuthStatusObserver. The empty catch swallows an
        // upstream error, which ends the collection without any state change. launchIn ties the
        // collector to viewModelScope, so it stops when the ViewModel is cleared.
        rioRepository.getAuthStatus()
            .onEach { authStatus -> AuthStatusObserver(this@OnlineFavoritesViewModel)(authStatus) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * A null filter list becomes an empty one. The returned Job lets a caller cancel or wait for
     * this load. Each call starts a new collection.
     */
    fun getFavoriteProducts(filters: List<Filter>?): Job = viewModelScope.launch {
        CollectFavoriteProductsFlow(this@OnlineFavoritesViewModel, filters.orEmpty()).collect()
    }

    override fun setInitialState(): OnlineFavoritesViewState {
        return OnlineFavoritesViewState()
    }

    override fun handleEvents(event: OnlineFavoritesEvent) {
        when (event) {
            is OnlineFavoritesEvent.OnFailModalDismiss -> {
                setState(FavoritesActionLambda.failureCleared)
            }

            OnlineFavoritesEvent.Back -> {
                setEffect { OnlineFavoritesEffect.Back }
            }

            OnlineFavoritesEvent.CloseBasketPopup -> {
                setState(FavoritesActionLambda.basketPopupHidden)
            }

            is OnlineFavoritesEvent.OnProductFavClick -> {
                val productId = event.productId

                // A user who is not signed in, has no session user, is anonymous or is a
                // non-member leaves this method here. In that case no analytics event is sent and
                // no favourite update happens.
                if (rioRepository.getAuthStatusValue() != RioClientAuthStatus.SIGNED_IN) return
                val rioUser = Session.rioUser
                if (rioUser == null || rioUser.isAnonymous || Session.isNonMemberUser()) return

                // Whether the id is among the loaded products decides the analytics event. If it
                // is absent, the tap counts as an add. If it is present, the tap counts as a
                // removal.
                val favoriteProduct = currentState.favoriteProductList.firstOrNull { product ->
                    product.id == productId
                }

                if (favoriteProduct.isNull()) {
                    val personaEvent = PersonaEventFactory.createProductAddedToFavorites(productId, true)
                    // The persona event is sent without waiting for it, in viewModelScope.
                    personaRepository.personaTrackEvent(personaEvent).launchIn(viewModelScope)

                    // ADJUST: Ürün favorilere eklendi
                    AdjustHelper.trackEvent("90743c")
                } else {
                    val personaEvent =
                        PersonaEventFactory.createProductRemovedFromFavorites(productId, true)
                    personaRepository.personaTrackEvent(personaEvent).launchIn(viewModelScope)

                    // ADJUST: Ürün favorilerden çıkarıldı
                    AdjustHelper.trackEvent("xarz3g")
                }

                // This check uses favList, the stored ids, not the loaded product list. It is true
                // only when a matching, non-empty id is found: for favList ["a1"] and productId
                // "a1", the match "a1" gives true.
                val isFav = currentState.favList.firstOrNull { it == productId }.isNullOrEmpty().not()
                observeFavoritesFlow(productId, isFav)
            }

            OnlineFavoritesEvent.OnBrowseClick -> {
                setEffect { OnlineFavoritesEffect.NavigateToOnlineHome }
            }

            OnlineFavoritesEvent.OnSignInClick -> {
                setEffect { OnlineFavoritesEffect.NavigateToSignIn }
            }

            is OnlineFavoritesEvent.OnProductClick -> {
                setEffect { OnlineFavoritesEffect.NavigateToProductDetail(event.productId) }
            }

            is OnlineFavoritesEvent.FirebaseSendScreenEvent -> {
                firebaseAnalyticsHelper.setScreenEvent(
                    "Favori Ürünlerim".addAnalyticAppSuffix(),
                    "Favori Ürünlerim".addAnalyticAppSuffix(),
                )
            }

            is OnlineFavoritesEvent.OnFirebaseViewEventProduct -> {
                // Null products are dropped. A missing id, name, unit or brand becomes "", and qty
                // is always "1".
                val bundleList = event.productList.mapNotNull { product ->
                    product?.let {
                        firebaseAnalyticsHelper.product(
                            id = it.id ?: "",
                            productName = it.attributes?.name ?: "",
                            category = it.categories.orEmpty().toMutableList(),
                            baseUnitOfMeasure = it.attributes?.baseUnitOfMeasure
                                ?: "",
                            qty = "1",
                            normal = it.price?.discountedStr?.priceToDouble()?.times(1000)
                                ?: 0.0,
                            brand = it.attributes?.brandLabel
                                ?: "",
                        )
                    }
                }.toTypedArray()

                firebaseAnalyticsHelper.productImpression(
                    categoryName = event.productList.firstOrNull()?.categories?.firstOrNull()?.name
                        ?: "",
                    categoryId = event.productList.firstOrNull()?.categories?.firstOrNull()?.id
                        ?: "",
                    bundleList
                )
            }

            is OnlineFavoritesEvent.OnOutOfStockCheckedChange -> {
                val isChecked = event.isChecked
                val currentFilters = currentState.appliedFilters
                // When appliedFilters is null, updatedFilters stays null and the reload below gets
                // an empty filter list. Checking the switch adds an inStock=true filter, and
                // unchecking it removes the first filter whose field is inStock.
                val updatedFilters = currentFilters?.toMutableSet()?.apply {
                    if (isChecked) {
                        add(Filter(field = "inStock", values = listOf("true")))
                    } else {
                        currentState.appliedFilters?.find { it.field == "inStock" }?.let { remove(it) }
                    }
                }?.toImmutableList()

                setState { copy(isOutOfStockChecked = isChecked, appliedFilters = updatedFilters) }

                // The products are reloaded with the updated filters after the state already shows
                // the new switch value.
                getFavoriteProducts(updatedFilters)
            }

            else -> Unit
        }
    }
}
