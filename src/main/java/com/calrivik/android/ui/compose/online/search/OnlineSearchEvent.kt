/*
 * Defines the closed set of user and lifecycle events that the online search screen can emit, all
 * implementing the shared Event type. Events without input are data objects, while those carrying
 * input are data classes, so equal payloads compare equal. Because the interface is sealed, a
 * `when` over it can be exhaustive.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.ui.base.Event

/**
 * Declares to the Compose compiler that instances never change after creation, so they can be
 * treated as stable.
 */
@Immutable
sealed interface OnlineSearchEvent : Event {
    /**
     * Carries the whole TextFieldValue rather than a String, so cursor selection and composition
     * state travel with the text.
     */
    data class OnTextChange(val query: TextFieldValue) : OnlineSearchEvent

    data object OnClearText : OnlineSearchEvent

    data object ScreenInit : OnlineSearchEvent

    data object FirebaseSendScreenEvent : OnlineSearchEvent

    data object FirebaseSendResultScreenEvent : OnlineSearchEvent

    data object OnSearchClick : OnlineSearchEvent

    data object OnBarcodeClick : OnlineSearchEvent

    data object OnClearFilterDetailIds : OnlineSearchEvent

    /**
     * Sent for both gaining and losing focus, so false is a real state change and not a no-op.
     */
    data class OnFocusTextField(val isFocused: Boolean) : OnlineSearchEvent

    data object OnSearchEvent : OnlineSearchEvent

    data class OnSearchedKeywordClick(val keyword: String) : OnlineSearchEvent

    data class OnFavoriteClick(val productId: String) : OnlineSearchEvent

    data object OnShareClick : OnlineSearchEvent

    data object OnFailModalDismiss : OnlineSearchEvent

    data object Back : OnlineSearchEvent

    data object DashboardPreferencesInit : OnlineSearchEvent

    data class OnShowAllResultsClick(val keyword: String) : OnlineSearchEvent

    data object OnSortByClick : OnlineSearchEvent

    data object OnFilterClick : OnlineSearchEvent

    data object OnClearOnlineSearchHistory : OnlineSearchEvent

    data class OnSortBySelect(val sortBy: SearchSortBy) : OnlineSearchEvent

    data object OnBottomSheetDismiss : OnlineSearchEvent

    /**
     * isChecked is the toggle's new value, not a request to flip it.
     */
    data class OnOutOfStockCheckedChange(
        val isChecked: Boolean,
    ) : OnlineSearchEvent

    data object OnClearFilters : OnlineSearchEvent

    data object OnApplyFilter : OnlineSearchEvent

    data class OnNavigateToFilterDetailClick(val facet: Facet) : OnlineSearchEvent

    data object OnFilterDetailBackClick : OnlineSearchEvent

    data object OnApplyFilterDetail : OnlineSearchEvent

    data object OnClearFilterDetail : OnlineSearchEvent

    /**
     * Pairs one facet field with its new checked state, so the same event both selects and
     * deselects it.
     */
    data class OnCheckedChange(val facetField: FacetField, val isChecked: Boolean) : OnlineSearchEvent

    /**
     * One flag applies to every detail entry at once.
     */
    data class OnSelectAllFilterDetails(val isChecked: Boolean) : OnlineSearchEvent

    data class OnRemoveSearchedKeyword(val searchInput: SearchInput) : OnlineSearchEvent

    data object OnKeepShoppingClick : OnlineSearchEvent

    data object OnSignInClick : OnlineSearchEvent

    data object OnDismissSignInDialog : OnlineSearchEvent

    data class OnCategoryClick(val categoryName: String) : OnlineSearchEvent

    /**
     * recommendedCode defaults to null, so callers without a recommendation can omit it.
     */
    data class OnProductDetailClick(val id: String, val recommendedCode: String? = null) : OnlineSearchEvent

    /**
     * A null searchResult is a distinct value from an empty list.
     */
    data class OnFacebookSearchEvent(val searchResult: List<WawlabsOnlineResDetail>?) : OnlineSearchEvent

    data class OnFirebaseViewEventSearch(val searchResult: List<WawlabsOnlineResDetail>?) : OnlineSearchEvent
}
