/*
 * Defines the closed set of user actions and screen signals for a product list, each as a
 * ProductListEvent that implements the shared Event type. Actions without data are singleton data
 * objects, and actions that need input carry it as data class properties, so a when over
 * ProductListEvent can be exhaustive.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.ui.base.Event

sealed interface ProductListEvent : Event {
    /**
     * recommendedCode defaults to null, so callers may pass only productId.
     */
    data class OnItemClick(val productId: String, val recommendedCode: String? = null) : ProductListEvent
    data class OnFavClick(val productId: String) : ProductListEvent
    /**
     * The product list may be null, so any handler must accept a missing list.
     */
    data class OnFirebaseViewEventProduct(val productList: List<Product>?) : ProductListEvent
    /**
     * The search result list is also nullable.
     */
    data class OnFirebaseViewEventSearch(val searchResult: List<WawlabsOnlineResDetail>?) : ProductListEvent

    data object Back : ProductListEvent
    data object OnFilterClick : ProductListEvent
    data class OnSelectAllFilterDetails(val isChecked: Boolean) : ProductListEvent
    /**
     * Pairs one FacetField with the checked state it should take.
     */
    data class OnCheckedChange(val facetField: FacetField, val isChecked: Boolean) : ProductListEvent
    data object OnApplyFilterDetail : ProductListEvent
    data class OnNavigateToFilterDetailClick(val facet: Facet): ProductListEvent
    data object OnFilterDetailBackClick : ProductListEvent
    data object OnClearFilterDetailIds : ProductListEvent
    data object OnClearFilterDetail : ProductListEvent
    data object OnApplyFilter : ProductListEvent
    data class OnOutOfStockCheckedChange(val isChecked: Boolean) : ProductListEvent
    data object OnSortByClick : ProductListEvent
    data object SortModalDismiss : ProductListEvent
    /**
     * sortBy is nullable, so a selection may carry no sort option.
     */
    data class OnSortBySelect(val sortBy: SearchSortBy?) : ProductListEvent
    data object OnFailModalDismiss : ProductListEvent
    data object onKeepShoppingClick : ProductListEvent
    data object OnClearFilters : ProductListEvent
    data object FirebaseSendScreenEvent : ProductListEvent
    data object FirebaseSendResultScreenEvent : ProductListEvent
    data object OnDismissSignInDialog : ProductListEvent
    data object OnSignInClick : ProductListEvent

}
