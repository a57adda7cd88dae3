/*
 * Lists every action the dashboard search screen can send, each as a subtype of
 * DashboardSearchEvent, which extends the shared Event type. Data objects carry no payload, while
 * data classes carry the value the action needs, such as the text field state, a keyword, a sort
 * choice, a facet or a checked flag.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.text.input.TextFieldValue

import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.DashboardSearchProduct
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.ui.base.Event

/**
 * Because the interface is sealed, an exhaustive `when` over it must handle every subtype, so
 * adding an event here breaks such a `when` until it handles the new case.
 */
sealed interface DashboardSearchEvent : Event {
    /**
     * TextFieldValue holds the selection and composition ranges as well as the text, so these
     * travel with each change.
     */
    data class OnTextChange(val query: TextFieldValue) : DashboardSearchEvent

    data object OnSearchClick : DashboardSearchEvent

    data object ScreenInit : DashboardSearchEvent

    data class OnSearchedKeywordClick(val keyword: String) : DashboardSearchEvent

    /**
     * Carries a whole SearchInput, unlike OnSearchedKeywordClick, which carries only a keyword
     * String.
     */
    data class OnRemoveSearchedKeyword(val searchInput: SearchInput) : DashboardSearchEvent

    data object OnClearText : DashboardSearchEvent

    data object OnClearOnlineSearchHistory : DashboardSearchEvent

    data object OnFilterClick : DashboardSearchEvent

    data object OnSortByClick : DashboardSearchEvent

    data class OnSortBySelect(val sortBy: SearchSortBy) : DashboardSearchEvent

    data object OnShareClick : DashboardSearchEvent

    data object OnBarcodeClick : DashboardSearchEvent

    data object Back : DashboardSearchEvent

    data class OnFocusTextField(val isFocused: Boolean) : DashboardSearchEvent

    data class OnProductDetailClick(val productId: String) : DashboardSearchEvent

    data object OnApplyFilter : DashboardSearchEvent

    /**
     * Any list can be sent, including an empty one.
     */
    data class OnFirebaseViewEventProduct(val productList: List<DashboardSearchProduct>) :
        DashboardSearchEvent

    data class OnServiceChange(val searchChannel: SearchServiceChannels) : DashboardSearchEvent

    data object OnClearFilters : DashboardSearchEvent

    /**
     * Pairs one FacetField with its new checked state.
     */
    data class OnCheckedChange(val facetField: FacetField, val isChecked: Boolean) :
        DashboardSearchEvent

    data class OnOutOfStockCheckedChange(val isChecked: Boolean) : DashboardSearchEvent

    data class OnNavigateToFilterDetailClick(val facet: Facet) : DashboardSearchEvent

    data object OnFilterDetailBackClick : DashboardSearchEvent

    /**
     * A single flag that applies to every detail at once.
     */
    data class OnSelectAllFilterDetails(val isChecked: Boolean) : DashboardSearchEvent

    data object OnClearFilterDetail : DashboardSearchEvent

    data object OnClearFilterDetailIds : DashboardSearchEvent

    data object OnApplyFilterDetail : DashboardSearchEvent

    data object OnBottomSheetDismiss : DashboardSearchEvent
}
