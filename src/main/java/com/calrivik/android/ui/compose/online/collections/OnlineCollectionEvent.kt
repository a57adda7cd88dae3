/*
 * Defines the closed set of user actions the online collection screen can emit, each implementing
 * the shared Event type. Actions that need context carry it as values, such as a product id, a
 * facet, a facet field or a checked flag, while the rest are data object singletons.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.ui.base.Event

/**
 * Because the interface is sealed, all subtypes are declared here, so a when over an
 * OnlineCollectionEvent can be exhaustive without an else branch.
 */
sealed interface OnlineCollectionEvent : Event {
    data class OnProductDetailClick(val productId: String) : OnlineCollectionEvent
    data class OnFavoriteClick(val productId: String) : OnlineCollectionEvent
    data object OnFilterClick : OnlineCollectionEvent
    data object Back : OnlineCollectionEvent
    data object OnFaqClick : OnlineCollectionEvent
    data object OnShareClick : OnlineCollectionEvent
    data object OnSignInClick : OnlineCollectionEvent
    data object OnDismissSignInDialog : OnlineCollectionEvent
    data object OnSortByClick : OnlineCollectionEvent
    data object OnClearFilters : OnlineCollectionEvent
    data object OnApplyFilter : OnlineCollectionEvent
    data object OnFilterDetailBackClick : OnlineCollectionEvent
    data object OnClearFilterDetailIds : OnlineCollectionEvent
    data object OnApplyFilterDetail : OnlineCollectionEvent
    data object OnClearFilterDetail : OnlineCollectionEvent
    data object onKeepShoppingClick : OnlineCollectionEvent
    data object SortModalDismiss : OnlineCollectionEvent
    data object OnFailModalDismiss : OnlineCollectionEvent
    /**
     * sortBy is nullable, so a handler must also cover a selection that carries no SearchSortBy
     * value.
     */
    data class OnSortBySelect(val sortBy: SearchSortBy?) : OnlineCollectionEvent
    /**
     * Carries the new checked state with the FacetField instead of signalling a toggle, so a
     * handler receives the target state directly.
     */
    data class OnCheckedChange(val facetField: FacetField, val isChecked: Boolean) : OnlineCollectionEvent
    data class OnNavigateToFilterDetailClick(val facet: Facet) : OnlineCollectionEvent
    data class OnOutOfStockCheckedChange(val isChecked: Boolean) : OnlineCollectionEvent
    data class OnSelectAllFilterDetails(val isChecked: Boolean) : OnlineCollectionEvent
}
