/*
 * Holds the immutable UI state of an online product collection screen, covering the paged product
 * flow, sorting and the filter panel, and derives the filter apply buttons' enabled flags and
 * label from it. Each derived property reads only fields of the same instance, so every copy
 * recomputes them. filterApplyButtonText builds on isFilterApplyButtonEnabled, and
 * isFilterDetailApplyButtonEnabled builds on isCheckedFiltersContains and isPriceFilter.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.Content
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.components.SortById
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBarState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import androidx.paging.PagingData

data class OnlineCollectionViewState(
    val isLoading: Boolean = false,
    val favList: ImmutableList<String> = persistentListOf(),
    val isOutOfStockChecked: Boolean = false,
    val index: Int = 0,
    val collection: CollectionOutput? = null,
    val content: Content? = null,
    val basketMap: HashMap<String, Int>? = null,
    val productTotalCount: Int? = null,
    val totalItemCount: Int = 0,
    val pagingProductList: Flow<PagingData<WawlabsOnlineResDetail>> = emptyFlow(),
    val showSignInDialog: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
    val showFail: Boolean = false,
    val sortByList: List<SearchSortBy> = emptyList(),
    val sortBy: SearchSortBy? = null,
    val showSortModal: Boolean = false,
    val selectedSortById: String? = SortById.DEFAULT.id,
    val isFiltersShow: Boolean = false,
    val filterAndSortState: OnlineFilterAndSortStates = OnlineFilterAndSortStates.FILTER,
    val appliedFilters: ImmutableList<Filter> = persistentListOf(),
    val defaultFilters: Set<Filter> = emptySet(),
    val filterList: ImmutableList<Facet> = persistentListOf(),
    val headerBarState: FilterHeaderBarState = FilterHeaderBarState.DETAIL,
    val isClearedFilters: Boolean = false,
    val checkedFilterDetailIds: ImmutableList<FacetField> = persistentListOf(),
    val checkedFilters: ImmutableList<Filter>? = null,
    val filterDetailList: ImmutableList<FacetField> = persistentListOf(),
    val filterDetailFacet: Facet? = null,
    val isSelectAllFilterDetails: Boolean = false,
    val filteredProductCount: String? = null,
    val isAppliedFilter: Boolean = false,
    val isClearedFilterDetail: Boolean = false,
    val isChangedFilter: Boolean = false
) : State {

    // Resolves a string resource id. The plain apply label appears only when the button is
    // enabled, nothing is applied and no detail item is selected. For example, with
    // isAppliedFilter true, empty appliedFilters, no selection and isClearedFilters false,
    // isFilterApplyButtonEnabled returns true and R.string.apply is chosen.
    val filterApplyButtonText: Int
        get() = if (isClearedFilters) {
            R.string.filter_show_products_with_filter
        } else if (isFilterApplyButtonEnabled() && appliedFilters.isEmpty()) {
            if (filterDetailList.any { it.isSelected }) {
                R.string.filter_show_products_with_filter
            } else {
                R.string.apply
            }
        } else {
            R.string.filter_show_products_with_filter
        }

    // Decides the apply button of a single facet's detail list. Clearing the detail enables it,
    // and before any filter is applied it is enabled as soon as anything is checked.
    val isFilterDetailApplyButtonEnabled: Boolean
        get() = if (isClearedFilterDetail) {
            true
        } else if (isAppliedFilter) {
            if (checkedFilterDetailIds.isNotEmpty()) {
                // Equal lists make isCheckedFiltersContains true, because a list contains all of
                // its own items.
                if (filterDetailList == checkedFilterDetailIds) {
                    isCheckedFiltersContains
                } else {
                    // Null names become empty only on the checked side, so a null selected name on
                    // the left never matches its checked counterpart.
                    val listOne = filterDetailList.filter { it.isSelected }.map { it.name }
                    val listTwo = checkedFilterDetailIds.map { it.name.orEmpty() }
                    // Example: detail [A selected, B] and checked [A, B] give listOne [A] and
                    // listTwo [A, B], which differ. Both sizes are 2, so the button is enabled
                    // only when isPriceFilter holds.
                    listOne != listTwo && (filterDetailList.size != checkedFilterDetailIds.size || isPriceFilter)
                }
            } else {
                // With nothing checked, the button is enabled only when the facet in filterList
                // matching the open facet's urlName has a selected value. A null filterDetailFacet
                // never matches, because orEmpty never returns null.
                val appliedFacets =
                    filterList.filter { it.urlName.orEmpty() == filterDetailFacet?.urlName }
                appliedFacets.isNotEmpty() && appliedFacets.any { it.data?.any { it.isSelected } == true } && checkedFilterDetailIds.isEmpty() && isAppliedFilter
            }
        } else {
            checkedFilterDetailIds.isNotEmpty()
        }

    // Enabled state of the apply button for the whole filter panel.
    fun isFilterApplyButtonEnabled(): Boolean =
        if (isAppliedFilter) {
            if (appliedFilters.isNotEmpty()) {
                // Flattens the values of applied and default filters into plain lists so they can
                // be compared with the selected detail names.
                val allFilters = appliedFilters.flatMap { it.values.orEmpty() }
                val detailFilters = filterDetailList.filter { it.isSelected }.map { it.name }
                val defFilters = defaultFilters.flatMap { it.values.orEmpty() }
                val bFilters = allFilters.containsAll(defFilters + detailFilters) || isClearedFilters || isClearedFilterDetail
                // The button is enabled when the applied values cover every default value and
                // every selected name, or when a clear flag is set, and isChangedFilter is also
                // true. Example: applied [x, y], default [x], selected [y] and changed true give
                // enabled.
                bFilters && isChangedFilter
            } else if (filterDetailList.any { it.isSelected }) {
                // A selection without any applied filter keeps this button disabled.
                false
            } else {
                // Otherwise the button stays enabled unless filters were cleared.
                !isClearedFilters
            }
        } else if (appliedFilters.isNotEmpty() || isClearedFilters) {
            // isClearedFilters alone is enough to make this branch true.
            filterDetailList.any { it.isSelected } || isClearedFilters || isClearedFilterDetail
        } else {
            false
        }
    // Uses FacetField equality, and an empty filterDetailList yields true.
    val isCheckedFiltersContains: Boolean
        get() = checkedFilterDetailIds.containsAll(filterDetailList)
    // Compares the first checked filter's urlName with a fixed value and requires a stepper on the
    // open facet. A null or empty checkedFilters yields false.
    val isPriceFilter: Boolean
        get() = checkedFilters?.firstOrNull()?.urlName == "d" && filterDetailFacet?.stepper != null
    val priceFilterRange: ClosedFloatingPointRange<Float>
        get() = with(filterDetailFacet) {
            // A missing facet or missing bounds fall back to zero through orZero, so a null facet
            // gives 0f..0f.
            this?.min?.toFloat().orZero()..this?.max?.toFloat().orZero()
        }

    // Lists every field by hand, so a new constructor field appears in this text only once it is
    // added here too.
    override fun toString(): String {
        return "OnlineCollectionViewState(" +
                "isLoading=$isLoading, " +
                "favList=$favList, " +
                "isOutOfStockChecked=$isOutOfStockChecked, " +
                "index=$index, " +
                "collection=$collection, " +
                "content=$content, " +
                "basketMap=$basketMap, " +
                "productTotalCount=$productTotalCount, " +
                "totalItemCount=$totalItemCount, " +
                "pagingProductList=$pagingProductList, " +
                "showSignInDialog=$showSignInDialog, " +
                "friendlyMessage=$friendlyMessage, " +
                "showFail=$showFail, " +
                "sortByList=$sortByList, " +
                "sortBy=$sortBy, " +
                "showSortModal=$showSortModal, " +
                "selectedSortById=$selectedSortById, " +
                "isFiltersShow=$isFiltersShow, " +
                "filterAndSortState=$filterAndSortState, " +
                "appliedFilters=$appliedFilters, " +
                "defaultFilters=$defaultFilters, " +
                "filterList=$filterList, " +
                "headerBarState=$headerBarState, " +
                "isClearedFilters=$isClearedFilters, " +
                "checkedFilterDetailIds=$checkedFilterDetailIds, " +
                "checkedFilters=$checkedFilters, " +
                "filterDetailList=$filterDetailList, " +
                "filterDetailFacet=$filterDetailFacet, " +
                "isSelectAllFilterDetails=$isSelectAllFilterDetails, " +
                "filteredProductCount=$filteredProductCount, " +
                "isAppliedFilter=$isAppliedFilter, " +
                "isClearedFilterDetail=$isClearedFilterDetail, " +
                "isChangedFilter=$isChangedFilter" +
                ")"
    }
}
