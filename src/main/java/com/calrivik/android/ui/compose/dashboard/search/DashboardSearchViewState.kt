/*
 * Holds the immutable UI state of a dashboard search screen and works out from it which filter
 * buttons are enabled, their label and a price slider range. The data class carries query text,
 * history, paged products, sort choice and two layers of filter state: filters already applied to
 * the search, and the facet open in a detail view with its checked fields. Its functions only read
 * fields, so callers build a new state with copy and query the functions again.
 * getFilterApplyButtonText relies on isFilterApplyButtonEnabled, and
 * isFilterDetailApplyButtonEnabled relies on isCheckedFiltersContains and isPriceFilter.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.DashboardSearchProduct
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.components.SortById
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBarState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DashboardSearchViewState(
    val isLoading: Boolean = false,
    val searchHistoryList: ImmutableList<SearchInput> = persistentListOf(),
    val popularSearchList: ImmutableList<String> = persistentListOf(),
    val query: TextFieldValue = TextFieldValue(""),
    val productsQuery: String = "",
    val state: DashboardSearchState = DashboardSearchState.DEFAULT,
    val isShowBottomSheet: Boolean = false,
    val isSearchedKeyword: Boolean = false,
    val isTextFieldFocused: Boolean = false,
    val searchChannel: SearchServiceChannels = SearchServiceChannels.ONLINE,
    val totalItemCount: Int = 0,
    val page: Int = 0,
    val productList: ImmutableList<DashboardSearchProduct> = persistentListOf(),
    val isLoggedIn: Boolean = false,
    val selectedSortById: String? = SortById.DEFAULT.id,
    val sortBy: SortRequestParams? = null,
    val platformName: String = "ECOM".lowercase(),
    val appliedFilters: ImmutableList<Filter>? = persistentListOf(),
    val isOutOfStockChecked: Boolean = false,
    val isFiltersShow: Boolean = false,
    val filterAndSortState: OnlineFilterAndSortStates = OnlineFilterAndSortStates.FILTER,
    val sharedUrl: String? = "",
    val filterList: ImmutableList<Facet> = persistentListOf(),

    //Filter Detail
    val headerBarState: FilterHeaderBarState = FilterHeaderBarState.DETAIL,
    val isClearedFilters: Boolean = false,
    val checkedFilterDetailIds: ImmutableList<FacetField> = persistentListOf(),
    val checkedFilters: ImmutableList<Filter>? = persistentListOf(),
    val filterDetailList: ImmutableList<FacetField> = persistentListOf(),
    val filterDetailFacet: Facet? = null,
    val isSelectAllFilterDetails: Boolean = false,
    val filteredProductCount: String? = null,
    val isAppliedFilter: Boolean = false,
    val isClearedFilterDetail: Boolean = false,
    val isChangedFilter: Boolean = false

) : State {
    fun isPriceFilter(): Boolean {
        // This is true only when the first checked filter has urlName "d" and the open facet has a
        // stepper; an empty or null checkedFilters gives false.
        return checkedFilters?.firstOrNull()?.urlName == "d" &&
                filterDetailFacet?.stepper != null

    }
    // The clear button shows only while the field has focus and holds text, so an unfocused field
    // with text hides it.
    fun isCleanButtonVisible(): Boolean = query.text.isNotEmpty() && isTextFieldFocused
    fun isFilterApplyButtonEnabled(): Boolean {
        return when {
            isAppliedFilter -> {
                // Once filters have been applied and then all removed, the button is enabled only
                // if no detail field is selected and nothing was cleared.
                if (appliedFilters.isNullOrEmpty()) {
                    return filterDetailList.none { it.isSelected }
                            && isClearedFilters.not()

                } else {
                    // Every value of every applied filter is flattened into one list; for example,
                    // filters with values [a] and [b,c] give [a,b,c]. Selected detail names must
                    // cover all of these, or a clear flag must be set, and isChangedFilter must
                    // also be true.
                    val appliedFilterList = appliedFilters.flatMap { it.values.orEmpty() }
                    val checkedFilterList = filterDetailList.filter { it.isSelected }.map { it.name }
                    (checkedFilterList.containsAll(appliedFilterList) || isClearedFilters || isClearedFilterDetail) && isChangedFilter
                }
            }
            else ->  {
                // Before any apply, with nothing applied and nothing cleared, the button stays
                // disabled whatever is selected.
                if (appliedFilters.isNullOrEmpty() && isClearedFilters.not()) {
                    false
                } else {
                    (filterDetailList.any { it.isSelected } || isClearedFilters)
                            || isClearedFilterDetail
                }
            }
        }
    }

    fun isColorFilter() = filterDetailFacet?.urlName == "m"
    // This returns true when every detail field is also among the checked ones; an empty
    // filterDetailList also gives true.
    fun isCheckedFiltersContains(): Boolean = checkedFilterDetailIds
        .containsAll(filterDetailList)

    fun isFilterDetailApplyButtonEnabled(): Boolean {
        when {
            // A cleared facet can always be applied, ahead of every other check.
            isClearedFilterDetail -> return true
            isAppliedFilter -> {
                if(checkedFilterDetailIds.isNotEmpty()) {
                    // Equal lists always satisfy containsAll, so this branch returns true.
                    if (filterDetailList == checkedFilterDetailIds) {
                        return isCheckedFiltersContains()
                    }
                    val filterDetails = filterDetailList.filter { it.isSelected }.map { it.name }
                    val detailIds = checkedFilterDetailIds.map { it.name.orEmpty() }
                    // The lists are compared in order. With selected names [A,B] and checked [A],
                    // they differ, but the button is enabled only if the full detail list and the
                    // checked list also differ in size, or the price check holds.
                    return filterDetails != detailIds &&
                            (filterDetailList.size != checkedFilterDetailIds.size || isPriceFilter())

                } else {
                    // When nothing is checked, this looks for the facet in filterList with the
                    // same urlName as the open facet. It takes the first such facet that has a
                    // selected field and enables the button if that facet's data is not empty.
                    val clearedFacet = filterList.filter { it.urlName.orEmpty() == filterDetailFacet?.urlName }
                    val facetDetails = clearedFacet.takeIf { it.isNotEmpty() }
                        ?.find { facet ->
                            facet.data?.any { it.isSelected } == true
                        }?.data
                    return (!facetDetails.isNullOrEmpty() &&
                            (checkedFilterDetailIds.isEmpty() && isAppliedFilter))
                }
            }
            else -> {
                // Without an applied filter, the button only needs at least one checked field.
                return checkedFilterDetailIds.isNotEmpty()
            }
        }
    }

    // Min and max become floats, and a missing bound is passed through orZero to build the slider
    // range.
    fun getPriceFilterRange() = (filterDetailFacet?.min?.toFloat()).orZero()..(filterDetailFacet?.max?.toFloat()).orZero()

    // Returns a string resource id. The plain apply label is used only when nothing is cleared,
    // the apply button is enabled, no filters are applied and no detail field is selected.
    fun getFilterApplyButtonText(): Int =
        when {
            isClearedFilters.not() &&
            isFilterApplyButtonEnabled() &&
                    (appliedFilters.isNullOrEmpty()) -> {
                if (filterDetailList.any { it.isSelected }) R.string.filter_show_products_with_filter
                else R.string.apply
            }

            else -> R.string.filter_show_products_with_filter
        }
}
