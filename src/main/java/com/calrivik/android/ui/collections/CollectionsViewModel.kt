/*
 * Drives the collections screen: it loads paged search results with cart data, merges pages into
 * state, and turns user events into effects or use case calls. Each load sets isLoading, collects
 * the search flow in viewModelScope, and maps each outcome to a state reducer, an effect or both.
 * A successful load also starts an FAQ fetch, whose list FaqClicked later reads from state. Cart
 * changes reload from offset 0, and load more adds 30 to the stored index.
 */
package com.calrivik.android.ui.collections

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.FAQContent
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.usecase.GetCollectionFAQUseCase
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase
import com.calrivik.android.domain.usecase.ShareCollectionUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class CollectionsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val getSearchWithCartUseCase: GetSearchWithCartUseCase,
    private val updateItemsUseCase: UpdateItemsUseCase,
    private val shareCollectionUseCase: ShareCollectionUseCase,
    private val personaRepository: PersonaRepository,
    val getCollectionFAQUseCase: GetCollectionFAQUseCase,
) : BaseViewModel<CollectionsEvent, CollectionsState, CollectionsEffect>() {

    /**
     * Missing navigation arguments fall back to an empty string instead of failing.
     */
    private val field: String = savedStateHandle.get<String>("field") ?: ""
    /**
     * Also used as the id when the collection is shared.
     */
    val query: String = savedStateHandle.get<String>("query") ?: ""
    /**
     * Gate read and flipped by ProductClicked; starts true, so the first click is forwarded.
     */
    var isNavigate: Boolean = true

    override fun setInitialState(): CollectionsState = CollectionsState()

    init {
        // The first page is requested as soon as the view model is created.
        getSearchWithCart(0)
    }

    fun getSearchWithCart(index: Int) {
        // Loading is switched on before the flow starts; the no product and error branches switch
        // it off through their reducers.
        setState { copy(isLoading = true) }

        // Each call launches its own collection in viewModelScope, so several loads can be running
        // at the same time.
        getSearchWithCartUseCase(
            index = index,
            query = query,
            field = field,
            cacheForDuration = null,
            stockStatus = null,
        ).onEach { response ->
            when (response) {
                is GetSearchWithCartUseCase.GetSearchWithCartState.Success -> {
                    // Offset 0 discards the old list, so a reload replaces it; any other offset
                    // appends, e.g. 30 held plus 30 returned gives 60 items.
                    val list = ((if (index == 0) emptyList() else currentState.productList.orEmpty()) +
                        response.productList).toMutableList()
                    setState(SuccessStateUpdater(index, response, list))
                    // Runs after every successful page, load more included, so the FAQs are
                    // fetched again each time.
                    getCollectionsFAQ()
                }

                is GetSearchWithCartUseCase.GetSearchWithCartState.NoProductInSearch -> {
                    // The effect is emitted before isLoading is cleared.
                    setEffect(NoProductInSearchEffect(response))

                    setState(ResetStateReducer(this@CollectionsViewModel))
                }

                is GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState -> {
                    setEffect(ErrorStateEffect(response))

                    setState(ClearStateReducer(this@CollectionsViewModel))
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Fire and forget: it returns at once and does not wait for the FAQ fetch to finish.
     */
    private fun getCollectionsFAQ() {
        viewModelScope.launch {
            observeFaqs()
        }
    }

    override fun handleEvents(event: CollectionsEvent) {
        when (event) {
            is CollectionsEvent.AddBasketClicked -> {
                // Sends a single item with the given quantity as a "basic" update.
                viewModelScope.launch {
                    updateItemsUseCase(
                        list = arrayListOf(
                            SetItemsInputItem(
                                sku = event.productId,
                                qty = event.qty,
                            ),
                        ),
                        type = "basic",
                    ).collect { itemsState ->
                        when (itemsState) {
                            is UpdateItemsUseCaseImpl.SetItemsState.Success -> {
                                // Refetching from offset 0 replaces the whole product list rather
                                // than appending to it.
                                getSearchWithCart(0)
                            }

                            is UpdateItemsUseCaseImpl.SetItemsState.Error -> {
                                setEffect(SetItemsErrorEffect(itemsState))
                            }

                            is UpdateItemsUseCaseImpl.SetItemsState.Fail -> {
                                setEffect(SetItemsFailEffect(itemsState))
                            }
                        }
                    }
                }
            }

            is CollectionsEvent.ProductClicked -> {
                // A click that is not forwarded re-enables navigation for the next one
                if (isNavigate) {
                    setEffect {
                        CollectionsEffect.GoToProductDetail(id = event.productId)
                    }
                }
                isNavigate = !isNavigate
            }

            is CollectionsEvent.LoadMore -> {
                // The next page starts 30 past the stored index, e.g. 0 asks for 30 and 30 asks
                // for 60.
                getSearchWithCart(currentState.index + 30)
            }

            CollectionsEvent.SignInClicked -> {
                setEffect { CollectionsEffect.GoToSignIn }
            }

            CollectionsEvent.BackClicked -> {
                setEffect { CollectionsEffect.GoToBack }
            }

            CollectionsEvent.AddAddressClicked -> {
                setEffect { CollectionsEffect.GoToMap }
            }

            CollectionsEvent.ShareClicked -> {
                viewModelScope.launch {
                    // The collection's query string doubles as the id being shared.
                    shareCollectionUseCase(
                        id = query,
                    ).collect { shareState ->
                        when (shareState) {
                            is ShareCollectionUseCase.ShareCollectionState.Success -> {
                                setEffect(ShareSuccessEffect(shareState))
                            }

                            is ShareCollectionUseCase.ShareCollectionState.Error -> {
                                setEffect(ShareErrorEffect(shareState))
                            }

                            is ShareCollectionUseCase.ShareCollectionState.Fail -> {
                                setEffect(ShareFailEffect(shareState))
                            }
                        }
                    }
                }
            }

            CollectionsEvent.FaqClicked -> {
                // A null list, such as before any load succeeds, means no FAQ screen is opened.
                val faqList: List<FAQContent>? = state.value.faqList
                faqList?.let {
                    setEffect {
                        CollectionsEffect.GoToFaq(
                            list = it,
                        )
                    }
                }
            }

            is CollectionsEvent.ProductAddedToCartEvent -> {
                // Tracking runs in viewModelScope and its result is not observed here.
                personaRepository.personaTrackEvent(
                    personaPushRequest = PersonaEventFactory.createProductAddedToCart(
                        productId = event.productId,
                        recommendedCode = event.recommenderCode,
                    ),
                ).launchIn(viewModelScope)
            }

            is CollectionsEvent.ProductRemovedFromCartEvent -> {
                // Only the product id is sent; there is no recommender code for removals.
                personaRepository.personaTrackEvent(
                    personaPushRequest = PersonaEventFactory.createProductRemovedFromCart(
                        productId = event.productId,
                    ),
                ).launchIn(viewModelScope)
            }

            is CollectionsEvent.NoteClicked -> {
                setEffect {
                    CollectionsEffect.GoToNote(
                        id = event.productId,
                        isAssorted = event.isAssorted,
                    )
                }
            }
        }
    }
}
