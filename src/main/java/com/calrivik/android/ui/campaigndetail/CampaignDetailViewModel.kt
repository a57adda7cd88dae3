/*
 * Holds the campaign detail screen's state and turns UI events into state changes and one-off
 * effects. On creation it reads the promotion passed in saved state and picks a mode from its
 * deeplink: collection mode runs a paged product search, and campaign mode loads the campaign's
 * details by id. Results arrive as flows launched in viewModelScope and are folded into state
 * through reducer objects. Navigation, sharing, errors and sign-in go out as effects, and cart and
 * tracking calls go through the injected use cases and repository.
 */
package com.calrivik.android.ui.campaigndetail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.provider.PersonaEventFactory
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.domain.repository.PersonaRepository
import com.calrivik.android.domain.usecase.GetCampaignDetailsUseCase
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCase
import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl.SetItemsState
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class CampaignDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCampaignDetailsUseCase: GetCampaignDetailsUseCase,
    private val personaRepository: PersonaRepository,
    private val updateItemsUseCase: UpdateItemsUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val getSearchWithCartUseCase: GetSearchWithCartUseCase,
) : BaseViewModel<CampaignDetailEvent, CampaignDetailState, CampaignDetailEffect>() {

    /**
     * Gates product navigation. A ProductClicked while this is true emits GoToProductDetail and
     * clears the flag; one while it is false only sets it back. So after a navigating click the
     * next click does nothing, unless other code resets this public field.
     */
    var isNavigate = true

    init {
        // Nothing loads unless a promotion is stored under "promotion" and has a deeplink. A
        // promotion without a deeplink is kept in state, but neither the search nor the campaign
        // details start.
        savedStateHandle.get<Promotion>("promotion")?.let { promotion ->
            setState { copy(promotion = promotion) }
            promotion.deeplink?.let { Uri.parse(it) }?.let { uri ->
                val pageName = uri.getQueryParameter("pageName")
                // Collection mode is chosen when the pageName query parameter contains the marker
                // text; any other or missing pageName falls back to loading the campaign by
                // promotion id, and a null id loads nothing.
                if (pageName?.contains("CAMPAIGN_DETAIL_COLLECTION_PRODUCT_LIST") == true) {
                    val value = uri.getQueryParameter("value")
                    // The value parameter is the query searched under the state's field.
                    setState { copy(isCollectionProductList = true, query = value) }
                    // Runs the first search at the state's current index, before any LoadMore.
                    loadItems(currentState.index)
                } else {
                    promotion.id?.let { getCampaignItems(it) }
                }
            }
        }
    }

    // Appends the loaded page to the current list unless it is already contained in it.
    fun getList(list: List<Product>): List<Product>? {
        // With no list yet, the page becomes the list. Otherwise the page is appended only if some
        // of its items are missing. Current [A, B] with page [B, C] gives [A, B, B, C], while an
        // empty page or [A] returns the current list unchanged.
        if (currentState.productList == null) return list
        return if (currentState.productList?.containsAll(list) == false) {
            currentState.productList?.plus(list)
        } else {
            currentState.productList
        }
    }

    fun sendFirebaseScreenEvent(screenName: String) {
        // Both the fixed screen class and the given campaign name get the analytics app suffix
        // before they reach the Firebase helper.
        val screenClass = "Kampanyalar".addAnalyticAppSuffix()
        val name = screenName.addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent(name, screenClass)
    }

    /**
     * Starts a search at offset index with the state's query and field, using empty strings where
     * they are null. Each call launches its own collection in viewModelScope, and a later call
     * does not cancel it; every result goes to a SearchWithCartCollector built with the same
     * index.
     */
    private fun loadItems(index: Int) {
        val query = currentState.query.orEmpty()
        val field = currentState.field.orEmpty()
        getSearchWithCartUseCase(index, query, field, null, null)
            .onStart(SetLoadingSuspendLambda(this))
            .onEach { result -> SearchWithCartCollector(this, index).emit(result) }
            .launchIn(viewModelScope)
    }

    /**
     * Loads campaign details by id and maps each result onto state; ErrorEffectHandler also calls
     * this to retry. Because the second flowOn comes after onStart and onEach, those reducers and
     * effects run on Dispatchers.IO too. An Error result emits ShowError with shouldBack set,
     * which ErrorEffectHandler turns into back navigation.
     */
    fun getCampaignItems(campaignId: String) {
        getCampaignDetailsUseCase.invoke(campaignId)
            .flowOn(Dispatchers.IO)
            .onStart { setState(SetStateReducer.startLoading) }
            .onEach { result ->
                when (result) {
                    is GetCampaignDetailsUseCase.GetCampaignDetailsState.Success -> {
                        setState(SuccessStateReducer(result))
                        result.campaign?.name?.let { sendFirebaseScreenEvent(it) }
                    }

                    is GetCampaignDetailsUseCase.GetCampaignDetailsState.Fail -> {
                        setState(FailStateReducer(result))
                    }

                    is GetCampaignDetailsUseCase.GetCampaignDetailsState.Error -> {
                        setState(SetStateReducer.stopLoading)
                        setEffect {
                            CampaignDetailEffect.ShowError(result.throwable, shouldBack = true)
                        }
                    }
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    override fun handleEvents(event: CampaignDetailEvent) {
        when (event) {
            CampaignDetailEvent.BackClicked -> {
                setEffect(BackEffectFactory.BACK)
            }

            CampaignDetailEvent.ShareClicked -> {
               // Collection mode shares the promotion link, campaign mode the campaign link; a
               // null link sends nothing.
               if (currentState.isCollectionProductList) {
                    currentState.promotion?.redirectUrl?.let {
                        setEffect(ShareEffectFactory(it))
                    }
                } else {
                    state.value.campaign?.redirectUrl?.let {
                        setEffect(ShareEffectSecondaryFactory(it))
                   }
                }
            }

            CampaignDetailEvent.SignInClicked -> {
                setEffect(SignInEffectFactory.SIGN_IN)
            }

            CampaignDetailEvent.AddNewAddressClicked -> {
                setEffect { CampaignDetailEffect.GoToMap }
            }

            is CampaignDetailEvent.ProductAddedToCartEvent -> {
                val productId = event.productId
                val recommenderCode = event.recommenderCode
                // Tracking is fire-and-forget: the persona event flow is launched in
                // viewModelScope and its results never touch state.
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductAddedToCart(
                        productId = productId,
                        recommendedCode = recommenderCode,
                    )
                ).launchIn(viewModelScope)
            }

            is CampaignDetailEvent.ProductRemovedFromCartEvent -> {
                val productId = event.productId
                personaRepository.personaTrackEvent(
                    PersonaEventFactory.createProductRemovedFromCart(
                        productId = productId,
                    )
                ).launchIn(viewModelScope)
            }

            is CampaignDetailEvent.LoadMore -> {
                // Requests the page 30 items past the current index, so index 30 asks for 60. This
                // branch does not store the new index, so moving it forward rests on how the
                // search results are handled.
                loadItems(currentState.index + 30)
            }

            is CampaignDetailEvent.ProductClicked -> {
                if (isNavigate) {
                    setEffect { CampaignDetailEffect.GoToProductDetail(event.productId) }
                    isNavigate = false
                } else {
                    isNavigate = true
                }
            }

            is CampaignDetailEvent.AddBasketClicked -> {
                // Sends a single-item update with the product id, quantity and mode "basic",
                // showing the loader first. Success only hides the loader; Fail and Error also
                // emit ShowFail or ShowError built from that result.
                viewModelScope.launch {
                    setState(SetStateReducer.startLoading)
                    updateItemsUseCase(arrayListOf<SetItemsInputItem>(SetItemsInputItem(event.productId, event.qty)), "basic")
                        .collect { state ->
                            // Every result hides the loader before its effect.
                            setState(SetStateReducer.stopLoading)
                            when(state) {
                                is SetItemsState.Success -> Unit
                                is SetItemsState.Fail -> {
                                    setEffect(ShowFailEffectLambda(state))
                                }
                                is SetItemsState.Error -> {
                                    setEffect(ShowErrorEffectLambda(state))
                                }
                            }
                        }
                }
            }

            is CampaignDetailEvent.NoteClicked -> {
                setEffect { CampaignDetailEffect.GoToNote(event.productId, event.isAssorted) }
            }
        }
    }

    /**
     * Starts from a CampaignDetailState built with its default arguments.
     */
    override fun setInitialState(): CampaignDetailState {
        return CampaignDetailState()
    }
}
