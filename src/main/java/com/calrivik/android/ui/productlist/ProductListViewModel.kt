/*
 * Hilt-injected view model that turns each ProductListEvent given to handleEvents into state
 * updates, one-shot effects or tracking calls. A tab click collects the category's product flow. A
 * product-list result records a category view, may request persona recommendations, and then
 * replaces the state; error and fail results also update the state. Cart, sign-in, address and
 * note events either emit navigation effects or send persona and Facebook analytics events. Two
 * fields keep per-instance state: lastCategoryId suppresses repeated category-view tracking, and
 * isNavigate blocks repeated navigation to the detail screen.
 */
package com.calrivik.android.ui.productlist

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.usecase.GetPersonaRecommendationUseCase
import com.calrivik.android.domain.usecase.GetProductsByCategoryUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

@HiltViewModel
class ProductListViewModel @Inject constructor(
    val updateItemsUseCase: UpdateItemsUseCase,
    private val getProductsByCategoryUseCase: GetProductsByCategoryUseCase,
    private val personaRepository: PersonaRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val personaRecommendationUseCase: GetPersonaRecommendationUseCase
) : BaseViewModel<ProductListEvent, ProductListState, ProductListEffect>() {

    /**
     * Starts as null. Because of this, a first trackCategoryView call with a null id returns at
     * once and tracks nothing.
     */
    private var lastCategoryId: String? = null
    /**
     * Only ever set to false inside this class. Until something sets it back to true, every
     * further ProductClicked event emits no effect.
     */
    var isNavigate: Boolean = true

    /**
     * The screen starts in the loading state, before any category has been requested.
     */
    override fun setInitialState(): ProductListState = ProductListState(isLoading = true)

    fun trackCategoryView(categoryId: String?) {
        // AYNI KATEGORI ICIN BIRDEN FAZLA TETIKLENMEYI ENGELLE
        if (lastCategoryId == categoryId) return
        // The id is stored before the event is sent, so a repeat call for the same id is ignored
        // even if the tracking flow fails. Switching to another category and back tracks the first
        // one again.
        lastCategoryId = categoryId

        // The tracking flow is launched fire-and-forget in viewModelScope and is cancelled when
        // the view model is cleared.
        personaRepository.personaTrackEvent(
            PersonaEventFactory.createCategoryView(categoryId = categoryId)
        ).launchIn(viewModelScope)
    }

    // Recommendations are only requested when a recommender code is present
    fun getPersonaProducts(categoryId: String, recommenderCode: String?) {
        if (recommenderCode != null) {
            // flowOn moves every operator above it to Dispatchers.IO, including the onEach that
            // runs PersonaRecommendationCollector, so that collector is not called on the main
            // thread.
            personaRecommendationUseCase(
                categoryId = categoryId,
                recommenderCode = recommenderCode,
                isFromOnline = false
            ).onEach {
                // Only Success updates the recommendations. The empty catch swallows failures, so
                // a failed request leaves the previous recommendations unchanged.
                PersonaRecommendationCollector(this)(it)
            }.catch { }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }
    }

    override fun handleEvents(event: ProductListEvent) {
        when (event) {
            // Sekmeye tıklandığında kategoriyi yüklemek için
            is ProductListEvent.OnTabClicked -> {
                val categoryId = event.categoryId
                // Every tab click launches a new collection, and earlier ones are not cancelled,
                // so results from a previous tab can still arrive. An exception that reaches catch
                // is passed to ErrorRecorder and ends that collection.
                getProductsByCategoryUseCase(categoryId).onEach { state ->
                    // An error shows the error effect, a fail keeps only its title and message,
                    // and a product list replaces the state for this category.
                    when (state) {
                        is GetProductsByCategoryUseCase.GetProductsByCategoryState.ErrorState -> {
                            setState(ErrorStateUpdate(state))
                            setEffect(ShowErrorEffectFactory(state))
                        }
                        is GetProductsByCategoryUseCase.GetProductsByCategoryState.FailState -> {
                            setState(FailStateUpdate(state))
                        }
                        is GetProductsByCategoryUseCase.GetProductsByCategoryState.GetProductList -> {
                            trackCategoryView(categoryId)
                            // This check runs before the setState below, so it compares against
                            // the previous state's category. A repeated result for the same
                            // category does not request recommendations again.
                            if (currentState.categoryId != categoryId) {
                                getPersonaProducts(categoryId, state.recoCode)
                            }
                            setState(ProductListStateUpdate(state, this@ProductListViewModel, categoryId))
                        }
                    }
                }.catch { ErrorRecorder()(this, it) }.launchIn(viewModelScope)
            }

            is ProductListEvent.ProductClicked -> {
                // Only the first click emits GoToDetail. Clearing the flag straight away turns
                // quick repeated clicks into no-ops.
                if (isNavigate) {
                    setEffect { ProductListEffect.GoToDetail(event.productId, event.recommendedCode) }
                    isNavigate = false
                }
            }

            is ProductListEvent.AddBasketClicked -> {
                val productId = event.productId
                val qty = event.qty

                // The add-to-cart tracking event is sent before the cart update starts, whatever
                // the update's outcome.
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId,
                        recommendedCode = event.recommendedCode,
                        quantity = qty,
                    )
                ).launchIn(viewModelScope)

                // A failed or erroneous update is shown through an effect; success leaves the
                // state to the cart flow.
                viewModelScope.launch {
                    ProductItemsLoader(this@ProductListViewModel, productId, qty).load()
                }
            }

            ProductListEvent.SignInClicked -> {
                setEffect { ProductListEffect.GoToSignIn }
            }

            ProductListEvent.AddAddressClicked -> {
                setEffect { ProductListEffect.GoToMap }
            }

            is ProductListEvent.TrackPersonaEvent -> {
                trackCategoryView(event.categoryId)
            }

            is ProductListEvent.ProductsAddedToCardEvent -> {
                // A null productId is sent as an empty string. Recommendation code and quantity
                // are not known for this event, so both are passed as null.
                personaRepository.personaTrackEvent(
                    personaPushRequest = PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId.orEmpty(),
                        recommendedCode = null,
                        quantity = null,
                    )
                ).launchIn(viewModelScope)
            }

            is ProductListEvent.ProductsRemovedFromCardEvent -> {
                personaRepository.personaTrackEvent(
                    personaPushRequest = PersonaEventFactory.createProductRemovedFromCart(
                        productId = event.productId.orEmpty(),
                    )
                ).launchIn(viewModelScope)
            }

            is ProductListEvent.NoteClicked -> {
                setEffect { ProductListEffect.GoToNote(event.productId, event.isAssorted) }
            }

            is ProductListEvent.FacebookAddedToCartEvent -> {
                // The price is converted with priceToDouble. The event carries a single content
                // item holding the product id and quantity.
                val facebookEvent =
                    FacebookEventParams.addToCartEvent(
                        productName = event.title,
                        productValue = event.price.priceToDouble(),
                        company = "example_market",
                        contentItems = listOf(
                            ContentValue(
                                id = event.productId,
                                quantity = event.quantity
                            )
                        )
                    )
                // The event is handed to the tracker synchronously, on the thread that called
                // handleEvents.
                analyticsTracker.trackEvent(facebookEvent)
            }
        }
    }
}
