package com.calrivik.android.ui.productlist

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.util.Session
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
     * Starts as null, so a first call with a null category id returns without tracking anything.
     */
    private var lastCategoryId: String? = null
    /**
     * One-shot gate for detail navigation. Once it is false, product clicks emit no effect until
     * this public flag is set back to true.
     */
    var isNavigate: Boolean = true

    override fun setInitialState(): ProductListState = ProductListState(isLoading = true)

    fun trackCategoryView(categoryId: String?) {
        // AYNI KATEGORI ICIN BIRDEN FAZLA TETIKLENMEYI ENGELLE
        if (lastCategoryId == categoryId) return
        lastCategoryId = categoryId

        personaRepository.personaTrackEvent(
            PersonaEventFactory.createCategoryView(categoryId = categoryId)
        ).launchIn(viewModelScope)
    }

    // Recommendations are only requested when a category id is present
    fun getPersonaProducts(widgetId: String, categoryId: String?) {
        if (categoryId != null) {
            personaRecommendationUseCase(
                widgetId = widgetId,
                categoryId = categoryId,
                isProductDetail = false,
                storeId = Session.storeId
            ).onEach {
                // Only Success updates the recommendations. The empty catch swallows failures, so
                // a failed request leaves the previous personaProducts unchanged.
                if (it is StateData.Success) {
                    setState { copy(personaProducts = it.data) }
                }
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
                getProductsByCategoryUseCase(categoryId).onEach {
                    setState {
                        // On Error the current products are kept. On any other emission they are
                        // cleared, and productsSuccess carries items only on Success.
                        copy(
                            isLoading = it == StateData.Loading(),
                            productsError = null,
                            products = if (it is StateData.Error) products else null,
                            updatedProduct = null,
                            productsSuccess = if (it is StateData.Success) it.data.items else null,
                            productsErrorControl = false,
                            productClickedItem = null
                        )
                    }
                }.launchIn(viewModelScope)
            }

            is ProductListEvent.ProductClicked -> {
                // Blocks repeated navigation, such as a double tap. Only the first click after the
                // flag is set produces GoToDetailEffect.
                if (isNavigate) {
                    setEffect(GoToDetailEffect(event))
                    isNavigate = false
                }
            }

            is ProductListEvent.AddBasketClicked -> {
                val productId = event.productId
                val qty = event.qty

                // This tracking flow runs on its own and does not wait for the cart update, so the
                // event is sent even if the update later fails.
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId,
                        recommendedCode = event.recommendedCode,
                        qty = qty,
                    )
                ).launchIn(viewModelScope)

                viewModelScope.launch {
                    updateItemsUseCase(
                        parameters = UpdateItemsUseCase.Params(
                            productId = productId,
                            qty = qty
                        )
                    ).onEach {
                        // On Success products becomes an empty list and updatedProduct holds the
                        // returned id. On Error the old products stay and the exception goes to
                        // productsError.
                        setState {
                            copy(
                                isLoading = it == StateData.Loading(),
                                productsError = if (it is StateData.Error) it.exception else null,
                                products = if (it is StateData.Success) emptyList() else products,
                                updatedProduct = if (it is StateData.Success) it.data.productId else null,
                                productsSuccess = null,
                                productsErrorControl = false,
                                productClickedItem = null,
                            )
                        }
                        // Runs after every emission, including errors, so the base error stays
                        // cleared and failures surface only through productsError.
                        setError(null)
                    }.launchIn(viewModelScope)
                }
            }

            ProductListEvent.SignInClicked -> {
                setEffect(GoToSignInEffect)
            }

            ProductListEvent.AddAddressClicked -> {
                setEffect(GoToMapEffect)
            }

            is ProductListEvent.TrackPersonaEvent -> {
                trackCategoryView(event.categoryId)
            }

            is ProductListEvent.ProductsAddedToCardEvent -> {
                personaRepository.personaTrackEvent(
                    event = PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId.orEmpty(),
                        recommendedCode = null,
                        qty = null,
                    )
                ).launchIn(viewModelScope)
            }

            is ProductListEvent.ProductsRemovedFromCardEvent -> {
                personaRepository.personaTrackEvent(
                    event = PersonaEventFactory.createProductRemovedFromCart(
                        productId = event.productId.orEmpty(),
                    )
                ).launchIn(viewModelScope)
            }

            is ProductListEvent.NoteClicked -> {
                setEffect(GoToNoteEffect(event))
            }

            is ProductListEvent.FacebookAddedToCartEvent -> {
                // The price text is converted with priceToDouble, and the currency is a fixed
                // value rather than taken from the event.
                val facebookEvent =
                    FacebookEventParams.addToCartEvent(
                        _contentType = event.title,
                        _valueToSum = event.price.priceToDouble(),
                        _currency = "example_market",
                        _contents = listOf(
                            ContentValue(
                                _id = event.productId,
                                _quantity = event.quantity
                            )
                        )
                    )
                // Tracked directly on the calling thread, unlike the persona events, which are
                // collected in viewModelScope.
                analyticsTracker.trackEvent(facebookEvent)
            }
        }
    }
}
