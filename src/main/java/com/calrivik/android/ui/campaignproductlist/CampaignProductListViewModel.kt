/*
 * Drives the campaign product list screen. It reads the search field, query, title and banner flag
 * from saved state and loads the first page on creation. Events sent by the fragment reach
 * handleEvents, which does one of three things: fetches another page through getSearchWithCart,
 * emits a navigation effect, or records a tracking or analytics event. Each fetch is collected in
 * viewModelScope, and every result is passed to SearchResultHandler together with the requested
 * offset. The mutable isNavigate flag is shared across product clicks.
 */
package com.calrivik.android.ui.campaignproductlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class CampaignProductListViewModel @javax.inject.Inject constructor(
    val updateItemsUseCase: com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase,
    private val getSearchWithCartUseCase: com.calrivik.android.domain.usecase.GetSearchWithCartUseCase,
    private val personaRepository: com.calrivik.android.domain.repository.PersonaRepository,
    val savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel<CampaignProductListEvent, CampaignProductListState, CampaignProductListEffect>() {

    /**
     * A missing key gives an empty string, or false for the banner flag, so none of these values
     * is null.
     */
    private val searchField = savedStateHandle.get<String>("field").orEmpty()
    val query = savedStateHandle.get<String>("query").orEmpty()
    val campaignTitle = savedStateHandle.get<String>("title").orEmpty()
    val clickBanner = savedStateHandle.get<Boolean>("click_banner") ?: false
    /**
     * Flips on every product click, so only every other click emits a navigation effect. It starts
     * true, so the first click navigates.
     */
    var isNavigate = true

    init {
        // The first page is requested at offset 0 as soon as the view model is created.
        getSearchWithCart(0)
    }

    // Appends the new page to the current list unless the current list already contains it.
    internal fun getList(list: List<Product>): List<Product>? =
        if (currentState.productList != null) {
            if (currentState.productList?.containsAll(list) == false) {
                currentState.productList?.plus(list)
            } else {
                currentState.productList
            }
        } else {
            list
        }

    fun getSearchWithCart(index: Int) {
        // Loading is flagged and the title is set before the request, so both show while the page
        // is fetched.
        setState {
            copy(
                isLoading = true,
                title = campaignTitle
            )
        }

        // Collection runs in viewModelScope, so it stops when the view model is cleared.
        getSearchWithCartUseCase.invoke(index, query, searchField, null, null)
            .onEach { SearchResultHandler(it, this, index) }
            .launchIn(viewModelScope)
    }

    override fun setInitialState() = CampaignProductListState(true)

    override fun handleEvents(event: CampaignProductListEvent) {
        when (event) {
            is CampaignProductListEvent.AddBasketClicked -> viewModelScope.launch {
                UpdateItemsSuspend(event.productId, event.qty)
            }

            is CampaignProductListEvent.ProductClicked -> {
                if (isNavigate) {
                    setEffect(ProductClickedEffectFactory(event))
                }
                isNavigate = !isNavigate
            }

            is CampaignProductListEvent.LoadMore -> {
                // Pages advance by 30 from the state's index: an index of 0 requests offset 30,
                // and 30 requests 60.
                getSearchWithCart(currentState.index + 30)
            }

            CampaignProductListEvent.SignInClicked -> setEffect(GoToSignInEffectFactory)

            CampaignProductListEvent.Back -> setEffect(GoToBackEffectFactory)

            CampaignProductListEvent.AddAddressClicked -> setEffect(GoToMapEffectFactory)

            is CampaignProductListEvent.ProductsAddedToCartEvent -> {
                // The tracking flow is collected in viewModelScope, so it runs apart from the
                // click handling and is cancelled along with the view model.
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductAddedToCart(
                        event.productId,
                        recommendedCode = event.recommenderCode
                    )
                ).launchIn(viewModelScope)
            }

            is CampaignProductListEvent.ProductsRemovedFromCartEvent -> {
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductRemovedFromCart(
                        event.productId
                    )
                ).launchIn(viewModelScope)
            }

            is CampaignProductListEvent.NoteClicked -> setEffect(NoteClickedEffectFactory(event))

            is CampaignProductListEvent.FacebookAddedToCartEvent -> {
                // A single content entry carries the product id and quantity, and the price string
                // is converted to a double for the event.
                val contentList = listOf(
                    ContentValue(
                        event.productId,
                        event.quantity
                    )
                )
                val addToCartEvent = FacebookEventParams.addToCartEvent(
                    event.title,
                    event.price.priceToDouble(),
                    "example_shop",
                    contentList
                )
                analyticsTracker.trackEvent(addToCartEvent)
            }
        }
    }
}
