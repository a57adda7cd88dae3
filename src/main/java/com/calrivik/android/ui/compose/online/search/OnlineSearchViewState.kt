/*
 * Holds the whole state of the online search screen as one immutable value: queries, history,
 * product lists, sort choice, sign-in and failure flags, and the filter sheet's selections.
 * Screens read it and produce new states with copy(). The computed properties turn the filter
 * fields into button states, labels and facet checks. Each of them is recomputed on every read
 * from the fields of this copy, so they never drift out of step with the fields. Most of that
 * logic compares three things: the detail values selected in the sheet, the checked detail
 * entries, and the filters already applied.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingData
import com.calrivik.android.R
import com.calrivik.android.common.Constant
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.ui.base.State
import com.calrivik.android.ui.compose.online.search.components.SortById
import com.calrivik.android.ui.compose.online.search.filter.components.FilterHeaderBarState
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Being a data class, equality compares every field, including pagingProductList, which is a Flow
 * compared as an object.
 */
@Immutable
data class OnlineSearchViewState(
    val sortBy: SortRequestParams? = null,
    val isLoading: Boolean = false,
    val searchHistoryList: ImmutableList<SearchInput> = persistentListOf(),
    val popularSearchList: ImmutableList<String> = persistentListOf(),
    val categoryList: ImmutableList<FacetField>? = persistentListOf(),
    val productList: ImmutableList<Product> = persistentListOf(),
    val pagingProductList: Flow<PagingData<WawlabsOnlineResDetail>> = emptyFlow(),
    val favList: ImmutableList<String> = persistentListOf(),
    val forYouList: ImmutableList<Product> = persistentListOf(),
    val personaTitle: String? = null,
    val query: TextFieldValue = TextFieldValue(""),
    val productsQuery: String = "",
    val state: OnlineSearchStates = OnlineSearchStates.DEFAULT,
    val categoryName: String = "",
    val totalItemCount: Int? = null,
    val isShowBottomSheet: Boolean = false,
    val isSearchedKeyword: Boolean = false,
    val showSignInDialog: Boolean = false,
    val preferences: Preferences.Key<String> = Constant.PreferencesKeys.ONLINE_SEARCH_KEYWORDS,
    val selectedSortById: String? = SortById.DEFAULT.id,
    val isFiltersShow: Boolean = false,
    val filterAndSortState: OnlineFilterAndSortStates = OnlineFilterAndSortStates.FILTER,
    val appliedFilters: ImmutableList<Filter>? = persistentListOf(),
    val isOutOfStockChecked: Boolean = false,
    val sharedUrl: String? = "",
    val isTextFieldFocused: Boolean = false,
    val filterList: ImmutableList<Facet> = persistentListOf(),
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
    val isChangedFilter: Boolean = false,
    val isShowFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
) : State {
    // Returns true when every entry of filterDetailList is found in checkedFilterDetailIds by
    // element equality, so an empty filterDetailList gives true.
    fun isCheckedFiltersContains(): Boolean {
        return checkedFilterDetailIds.containsAll(filterDetailList)
    }

    // Returns a string resource id. The apply label needs isFilterApplyButtonEnabled while nothing
    // is applied, which happens only if isAppliedFilter is set, nothing is cleared and no detail
    // value is selected; every other case shows the products label.
    val filterApplyButtonText: Int
        get() = when {
            !isClearedFilters && isFilterApplyButtonEnabled && appliedFilters.isNullOrEmpty() && filterDetailList.none { it.isSelected } -> {
                R.string.apply
            }
            else -> R.string.filter_show_products_with_filter
        }

    // Compares the selected detail values with the filters already applied to decide whether applying changes anything.
    val isFilterApplyButtonEnabled: Boolean
        get() {
            // Names of the detail values currently selected in the sheet.
            val currentFilterNames = filterDetailList.filter { it.isSelected }.map { it.name }
            val appliedFilterNames = appliedFilters
                .orEmpty()
                .flatMap { filter ->
                    filter.values.orEmpty()
                }

            // An empty applied list counts as contained. Selected [A, B] with applied [A] gives
            // true; selected [A] with applied [A, B] gives false.
            val isAllCurrentFiltersApplied = currentFilterNames.containsAll(appliedFilterNames)

            return if (isAppliedFilter) {
                // With nothing applied, any selected value disables the button, and no selection
                // enables it unless filters were cleared; otherwise every applied value must still
                // be selected, or something was cleared, and a change must also be recorded.
                when {
                    appliedFilters.isNullOrEmpty() -> if (filterDetailList.any { it.isSelected }) false else !isClearedFilters

                    else -> isAllCurrentFiltersApplied.or(isClearedFilters).or(isClearedFilterDetail) && isChangedFilter
                }
            } else if (!appliedFilters.isNullOrEmpty() || isClearedFilters) {
                // Outside applied mode, existing filters or a clear enable the button once any
                // value is selected, else only if something was cleared.
                when {
                    filterDetailList.any { it.isSelected } -> true
                    else -> isClearedFilters.or(isClearedFilterDetail)
                }
            } else {
                // Nothing applied, nothing cleared and not in applied mode leaves nothing to
                // apply.
                false
            }
        }

    // Enabled when the detail selection differs from the checked details, or when a cleared detail still has selections.
    val isFilterDetailApplyButtonEnabled: Boolean
        get() {
            // A cleared detail always enables the button, before any list comparison.
            if (isClearedFilterDetail) return true

            val detailIds = checkedFilterDetailIds
            // Null names become empty strings for the name comparison below.
            val expectedNames = detailIds.map { it.name.orEmpty() }

            // Outside applied mode the button depends only on whether any detail entries are
            // checked.
            return when {
                isAppliedFilter && detailIds.isNotEmpty() -> {
                    val currentSelectedNames = filterDetailList
                        .filter { it.isSelected }
                        .map { it.name }

                    when {
                        // Equal lists make isCheckedFiltersContains true, so this branch enables
                        // the button.
                        filterDetailList == detailIds -> isCheckedFiltersContains()

                        // A same-size list also disables it unless it is a price filter. For
                        // example, 3 details against 3 checked entries gives false even if the
                        // selection differs.
                        currentSelectedNames == expectedNames || (filterDetailList.size == detailIds.size && !isPriceFilter) -> false

                        else -> true
                    }
                }
                // Applied mode with no checked details looks up the facet whose urlName matches
                // the open detail facet. A null filterDetailFacet matches nothing, because
                // orEmpty() never yields null, so the result is false.
                isAppliedFilter -> {
                    filterList.filter { it.urlName.orEmpty() == filterDetailFacet?.urlName }
                        .any { facet ->
                            facet.data.orEmpty().any { it.isSelected }
                        }
                }

                else -> detailIds.isNotEmpty()
            }
        }

    val isPriceFilter: Boolean
        get() {
            // A null or empty checkedFilters list, or a missing stepper, gives false.
            return checkedFilters?.firstOrNull()?.urlName == "d" && filterDetailFacet?.stepper != null
        }

    // Missing bounds pass through orZero. If min ends up greater than max, the Float range is
    // empty.
    val priceFilterRange: ClosedFloatingPointRange<Float>
        get() = filterDetailFacet?.min?.toFloat().orZero().rangeTo(filterDetailFacet?.max?.toFloat().orZero())

    val isColorFilter: Boolean
        get() {
            // Matches the facet's display name against a fixed literal; a null facet gives false.
            return filterDetailFacet?.name == "Renk"
        }

    // The clear button needs both typed text and focus, so an unfocused field keeps it hidden.
    val isCleanButtonVisible: Boolean
        get() = query.text.isNotEmpty() && isTextFieldFocused
}
