/*
 * Loads the products of one campaign. It finds the promotion whose id matches the navigation
 * argument, reads the query and field parameters from that promotion's deeplink, and starts the
 * search for the first page. State changes go through setState, events arrive through
 * handleEvents, and getList merges another page into the products already held.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.usecase.GetPromotionsUseCase
import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
internal class CampaignListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getPromotionsUseCase: GetPromotionsUseCase,
    private val getSearchWithCartUseCase: GetSearchWithCartUseCase
) : BaseViewModel<CampaignListEvent, CampaignListViewState, CampaignListEffect>() {

    /**
     * Built during construction, so a missing campaign id argument makes creating the view model
     * throw.
     */
    private val args = CampaignListArgs(savedStateHandle)

    init {
        val promotionsList = getPromotionsUseCase.promotionsList
        // If the promotions list is null or no id matches, promotion is null, and query and field
        // fall back to empty strings.
        val promotion = promotionsList?.firstOrNull { it.id == args.campaignId }
        // getQueryParameter returns null for an absent parameter, and orEmpty turns that null into
        // an empty string.
        val uri = promotion?.deeplink?.let { Uri.parse(it) }
        setState {
            copy(
                query = uri?.getQueryParameter("query").orEmpty(),
                field = uri?.getQueryParameter("field").orEmpty()
            )
        }
        // The search below reads query and field from currentState, so they are stored before it
        // starts.
        setState { copy(loading = true, campaignId = args.campaignId) }

        // Index 0 asks for the first page. The flow is launched in viewModelScope, so collection
        // stops when the view model is cleared.
        getSearchWithCartUseCase.invoke(
            index = 0,
            query = currentState.query,
            field = currentState.field,
            cacheForDuration = null,
            stockStatus = null
        ).onEach { products ->
            // The first page; the collector ends loading and stores the products with the basket.
            SearchResultCollector(this@CampaignListViewModel, 0).invoke(products)
        }
            .catch {
                it.printStackTrace()
                // On failure, only loading is cleared. Products already in the state stay as they
                // were.
                setState { copy(loading = false) }
            }
            .launchIn(viewModelScope)

    }

    // Appends a newly loaded page to the products already shown, unless it is already contained.
    internal fun getList(list: List<Product>): List<Product>? {
        // With no products held yet, the new page is returned as it is.
        var result: List<Product>? = list
        if (currentState.productList != null) {
            // If any item in the page is not yet held, the whole page is appended. For example,
            // held [A, B] plus page [B, C] gives [A, B, B, C]. If every item is already held, the
            // held list is returned unchanged.
            result = if (currentState.productList?.containsAll(list) == false) {
                currentState.productList?.plus(list)
            } else {
                currentState.productList
            }
        }
        return result
    }

    /**
     * Starts not loading, with empty query and field and null products.
     */
    override fun setInitialState(): CampaignListViewState {
        return CampaignListViewState()
    }

    override fun handleEvents(event: CampaignListEvent) {
        when (event) {
            CampaignListEvent.Back -> {
                // CampaignListBackCollector turns this effect into the navigateBack callback.
                setEffect { CampaignListEffect.Back }
            }

            else -> Unit
        }
    }
}
