/*
 * Holds the immutable state of a product list screen: its paged or plain product lists,
 * favourites, sorting, dialogs and a two-step filter flow (a list of facets, then the fields of
 * one facet). It also works out the label and enabled flags of the two filter apply buttons from
 * that state. Each change is made by copying the data class with new values. The getters keep no
 * state and recompute from the current fields on every read. isFilterApplyButtonEnabled feeds
 * filterApplyButtonText, while isCheckedFiltersContains and isPriceFilter feed
 * isFilterDetailApplyButtonEnabled.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.compose.runtime.Stable
import androidx.paging.PagingData

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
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

/**
 * The defaults describe an empty, unfiltered screen: the default sort id, no fetched campaign
 * items, the FILTER state and a DETAIL header bar.
 */
@Stable
data class ProductListViewState(
    val isLoading: Boolean = false,
    val isCampaignItemsFetched: Boolean = false,
    val title: String = "",
    val productList: ImmutableList<Product>? = persistentListOf(),
    val pagingProductList: Flow<PagingData<WawlabsOnlineResDetail>> = emptyFlow(),
    val showSortModal: Boolean = false,
    val favList: ImmutableList<String> = persistentListOf(),
    val showSignInDialog: Boolean = false,
    val selectedSortById: String? = SortById.DEFAULT.id,
    val selectedSortBy: SearchSortBy? = null,
    val totalItemCount: Int? = 0,
    val isNoResult: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,

    val showFilterAndSort: Boolean = true,
    val isOutOfStockChecked: Boolean = false,
    val details: String? = null,

    //filters
    val isFiltersShow: Boolean = false,
    val filterAndSortState: OnlineFilterAndSortStates = OnlineFilterAndSortStates.FILTER,
    val appliedFilters: ImmutableList<Filter>? = persistentListOf(),
    val defaultFilters: Set<Filter> = emptySet(),
    val filterList: ImmutableList<Facet> = persistentListOf(),
    val headerBarState: FilterHeaderBarState = FilterHeaderBarState.DETAIL,
    val isClearedFilters: Boolean = false,

    //filter detail
    val checkedFilterDetailIds: ImmutableList<FacetField> = persistentListOf(),
    val checkedFilters: ImmutableList<Filter>? = persistentListOf(),
    val filterDetailList: ImmutableList<FacetField> = persistentListOf(),
    val filterDetailFacet: Facet? = null,
    val isSelectAllFilterDetails: Boolean = false,
    val filteredProductCount: String? = null,
    val isAppliedFilter: Boolean = false,
    val isClearedFilterDetail: Boolean = false,
    val isChangedFilter: Boolean = false,
    val personaRecommendationItems: ImmutableList<Product>? = persistentListOf(),
    val personaTitle: String? = null,
    val recommendationCode: String? = null
) : State {
    // Returns a string resource id, not text, so the caller must resolve it through resources.
    val filterApplyButtonText: Int
        get() {
            var text = R.string.filter_show_products_with_filter
            var anySelected = false
            // The label changes only while the apply button is enabled and the filters have not
            // just been cleared; in every other case it keeps the "show products" label.
            if (!isClearedFilters && isFilterApplyButtonEnabled) {
                if (!appliedFilters.isNullOrEmpty()) {
                    anySelected = true
                } else {
                    for (ff in filterDetailList) {
                        if (ff.isSelected) {
                            anySelected = true
                            break
                        }
                    }
                }
                // For example, no applied filters and every field in filterDetailList unselected
                // gives R.string.apply.
                if (!anySelected) {
                    text = R.string.apply
                }
            }

            return text
        }

    // Builds a range from the open facet's min to its max. orZero fills in a bound when the facet,
    // or one of its bounds, is missing.
    val priceFilterRange: ClosedFloatingPointRange<Float>
        get() = filterDetailFacet?.min?.toFloat().orZero()..filterDetailFacet?.max?.toFloat().orZero()

    val isFilterApplyButtonEnabled: Boolean
        get() {
            val appliedFilter = isAppliedFilter
            val clearedFilterDetail = isClearedFilterDetail
            val filterDetailList = filterDetailList
            val appliedFilters = appliedFilters
            val clearedFilters = isClearedFilters
            var ret = false

            // Once filters have been applied, the button tracks whether the current picks still
            // fit inside what was applied.
            if (appliedFilter) {
                if (!appliedFilters.isNullOrEmpty()) {
                    // Flattens the values of all applied filters into one set. A filter with null
                    // values adds nothing.
                    val s = buildSet {
                        for (f in appliedFilters) {
                            addAll(f.values.orEmpty())
                        }
                    }

                    val ids = filterDetailList.filter {
                        it.isSelected
                    }.map {
                        it.name
                    }
                    val ids1 = buildSet {
                        for (f in defaultFilters) {
                            addAll(f.values.orEmpty())
                        }
                    }
                    // For example, applied values {a, b}, default values {a} and selected {b}
                    // pass, so the result follows isChangedFilter. Selecting c fails, and the
                    // result stays false unless a cleared flag is set.
                    if (s.containsAll(ids1 + ids) || clearedFilters || clearedFilterDetail) {
                        ret = isChangedFilter
                    }
                } else {
                    var select = false
                    for (ff in filterDetailList) {
                        if (ff.isSelected) {
                            select = true
                            break
                        }
                    }
                    // With nothing applied, the button is enabled only when no field is selected
                    // and the filters were not cleared.
                    if (!select && !clearedFilters) {
                        ret = true
                    }
                }
            } else if (!appliedFilters.isNullOrEmpty() || clearedFilters) {
                var select = false
                for (ff in filterDetailList) {
                    if (ff.isSelected) {
                        select = true
                        break
                    }
                }
                // Before anything has been applied, clearing the filters is enough on its own to
                // enable the button. Otherwise there must be applied filters plus either a
                // selected field or a cleared detail.
                if (select || clearedFilters || clearedFilterDetail) {
                    ret = true
                }
            }

            return ret
        }

    val isFilterDetailApplyButtonEnabled: Boolean
        get() {
            val clearedFilterDetail = isClearedFilterDetail
            val appliedFilter = isAppliedFilter
            var ret = false

            // A cleared filter detail always disables the detail apply button.
            if (!clearedFilterDetail) {
                if (appliedFilter) {
                    if (checkedFilterDetailIds.isNotEmpty()) {
                        // Compares the lists by element equality, so order and every field of each
                        // FacetField count.
                        if (filterDetailList == checkedFilterDetailIds) {
                            ret = isCheckedFiltersContains
                        } else {
                            val l = filterDetailList.filter {
                                it.isSelected
                            }.map {
                                it.name
                            }

                            val cl = checkedFilterDetailIds.map {
                                it?.name.orEmpty()
                            }

                            // Differing selected names are not enough by themselves. The lists
                            // must also differ in size, or the open facet must count as a price
                            // filter.
                            if (l != cl) {
                                if (filterDetailList.size != checkedFilterDetailIds.size || isPriceFilter) {
                                    ret = true
                                }
                            }
                        }
                    } else {
                        // facets matching the opened filter detail; the first one with a selected field decides
                        for (f in filterList) {
                            // If filterDetailFacet is null, the right side is null and never
                            // equals the non-null left side, so no facet matches and the result
                            // stays false.
                            if (f.urlName.orEmpty() == filterDetailFacet?.urlName) {
                                val data = f.data ?: continue
                                var containsTrue = false
                                for (ff in data) {
                                    if (ff.isSelected) {
                                        containsTrue = true
                                        break
                                    }
                                }
                                if (containsTrue) {
                                    if (checkedFilterDetailIds.isEmpty() && appliedFilter) {
                                        ret = true
                                    }
                                    break
                                }
                            }
                        }
                    }
                } else {
                    // Before anything has been applied, any checked field enables the button.
                    if (checkedFilterDetailIds.isNotEmpty()) {
                        ret = true
                    }
                }
            }

            return ret
        }

    // True when every element of filterDetailList also appears in checkedFilterDetailIds; extra
    // checked entries do not matter.
    val isCheckedFiltersContains: Boolean
        get() = checkedFilterDetailIds.containsAll(filterDetailList)

    // Requires both that the first checked filter's urlName is "d" and that the open facet has a
    // stepper; a null or empty checkedFilters gives false.
    val isPriceFilter: Boolean
        get() = checkedFilters?.firstOrNull()?.urlName == "d" && filterDetailFacet?.stepper != null
}
