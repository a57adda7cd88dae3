package com.calrivik.android.ui.myfavorites

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.calrivik.android.common.analytics.AnalyticsTracker
import com.calrivik.android.common.analytics.ContentValue
import com.calrivik.android.common.analytics.FacebookEventParams
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.usecase.getfavoriteproductswithcart.GetFavoriteProductsWithCartUseCase
import com.calrivik.android.domain.usecase.getuserfavorites.GetUserFavoritesUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class MyFavoritesViewModel @Inject constructor(
    private val getUserFavoritesUseCase: GetUserFavoritesUseCase,
    private val getFavoriteProductsWithCartUseCase: GetFavoriteProductsWithCartUseCase,
    val updateItemsUseCase: UpdateItemsUseCase,
    private val personaRepository : PersonaRepository,
    private val analyticsTracker : AnalyticsTracker) :
    BaseViewModel<MyFavoritesEvent, MyFavoritesState, MyFavoritesEffect>() {
        /**
         * Cleared after the first ProductClicked navigates; only code outside this class sets it
         * back to true.
         */
        var isNavigate: Boolean = true
    init {
        // Loading starts at construction, without waiting for an event.
        getUserFavorites()
    }

    @VisibleForTesting
    fun getFavoriteProductsWithCart(list: List<String>) = viewModelScope.launch {
        getFavoriteProductsWithCartUseCase.invoke(list).collect {
            // basketMap maps productId to cart quantity; if productIds repeat, the last product's
            // qty wins.
            setState { copy(isLoading = false, list = it, basketMap = it.associateBy({ data -> data.productId }, {discountedData -> discountedData.qty }) as HashMap<String?, Int?>) }
        }
    }

    @VisibleForTesting
    fun getUserFavorites() = viewModelScope.launch {
        getUserFavoritesUseCase.invoke().collect {
            // Each favorites emission starts a separate product collection in viewModelScope.
            getFavoriteProductsWithCart(it)
        }
    }

    @VisibleForTesting
    fun setItem(productId: String, qty: Int) = viewModelScope.launch {
        // One-entry map of productId to qty; the empty collect only runs the update flow.
        updateItemsUseCase(HashMap<String, Int?>().also { it[productId] = qty }).collect {}
    }

    override fun handleEvents(event: MyFavoritesEvent) {
        when (event) {
            is MyFavoritesEvent.AddBasketClicked -> setItem(event.productId, event.qty)
            is MyFavoritesEvent.Back -> setEffect { MyFavoritesEffect.NavigateBack }
            is MyFavoritesEvent.ProductClicked -> {
                // Only the first click navigates until the flag is reset
                if(isNavigate) {
                    setEffect { MyFavoritesEffect.NavigateToProductDetail(event.productId) }
                    isNavigate = false
                }
            }
            is MyFavoritesEvent.ExploreClicked -> setEffect { MyFavoritesEffect.NavigateToHome }
            is MyFavoritesEvent.AddNewAddressClicked -> setEffect { MyFavoritesEffect.NavigateToMap }
            is MyFavoritesEvent.SignInClicked -> setEffect { MyFavoritesEffect.NavigateToSignIn }
            is MyFavoritesEvent.ProductAddedToCartEvent -> {
                // Tracking runs in viewModelScope without being awaited, so it is cancelled when
                // the ViewModel is cleared.
                personaRepository.personaTrackEvent(PersonaEventFactory.createProductAddedToCart(event.productId, recommenderCode = event.recommenderCode)).launchIn(viewModelScope)
            }
            is MyFavoritesEvent.ProductRemovedFromCartEvent -> {
                personaRepository.personaTrackEvent(PersonaEventFactory.createProductRemovedFromCart(event.productId)).launchIn(viewModelScope)
            }
            is MyFavoritesEvent.NoteClicked -> setEffect { MyFavoritesEffect.ShowNote(event.productId, event.isAssorted) }
            is MyFavoritesEvent.FacebookAddedToCartEvent -> {
                val contentValueList = listOf(ContentValue(event.productId, event.quantity))
                // Price text is parsed to a double; quantity goes in the content list.
                val facebookParamEvent = FacebookEventParams.addToCartEvent(
                    event.title,
                    event.price.priceToDouble(),
                    "example_store",
                    contentValueList,
                )
                analyticsTracker.trackEvent(facebookParamEvent)
            }
        }
    }

    /**
     * Loading starts true and is cleared only when the product flow emits.
     */
    override fun setInitialState() = MyFavoritesState(isLoading = true)
}
