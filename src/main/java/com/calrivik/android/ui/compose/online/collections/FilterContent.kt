package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.filter.FilterScreen
import com.calrivik.android.ui.compose.online.search.filter.category.FilterDetailScreen

/**
 * Shows either the filter list or one facet's detail, depending on filterAndSortState. Any other
 * state draws nothing here.
 */
@Composable
internal fun FilterContent(
    viewState: OnlineCollectionViewState,
    onFilterAction: (FilterAction) -> Unit,
    query: String
) {
    when (viewState.filterAndSortState) {
        OnlineFilterAndSortStates.FILTER -> {
            // Each handler is remembered with onFilterAction as its key. The same instance
            // survives recomposition and is rebuilt only when the callback itself changes.
            FilterScreen(
                modifier = Modifier,
                filterList = viewState.filterList,
                onClearFiltersClick = remember(onFilterAction) { ClearFiltersAction(onFilterAction) },
                onDismissRequest = remember(onFilterAction) { SortModalDismissAction2(onFilterAction) },
                searchText = query,
                onFacetClick = remember(onFilterAction) { FacetClickAction(onFilterAction) },
                onApplyFiltersClick = remember(onFilterAction) { ApplyFilterAction(onFilterAction) },
                isApplyFilterButtonEnabled = viewState.isFilterApplyButtonEnabled
            )
        }

        OnlineFilterAndSortStates.FILTER_DETAIL -> {
            // filterDetailFacet may be null. When it is, the title and stepAmount are passed on as
            // null rather than given a default.
            FilterDetailScreen(
                facetCategoryTitle = viewState.filterDetailFacet?.name,
                filterDetailApplyButtonEnabled = viewState.isFilterDetailApplyButtonEnabled,
                isPriceFilter = viewState.isPriceFilter,
                filterDetailList = viewState.filterDetailList,
                selectAllFilterDetails = viewState.isSelectAllFilterDetails,
                onSelectAllClick = remember(onFilterAction) { SelectAllFilterHandler(onFilterAction) },
                onClearClick = remember(onFilterAction) { ClearFilterDetailHandler(onFilterAction) },
                onApplyFiltersClick = remember(onFilterAction) { ApplyFilterDetailHandler(onFilterAction) },
                filterDetailIdsChecked = viewState.checkedFilterDetailIds,
                onFacetChecked = remember(onFilterAction) { FacetCheckedChangeHandler(onFilterAction) },
                range = viewState.priceFilterRange,
                stepAmount = viewState.filterDetailFacet?.stepper,
                onBackClicked = remember(onFilterAction) { FilterDetailBackHandler(onFilterAction) },
                clearFilterDetailIds = remember(onFilterAction) { ClearFilterDetailIdsAction(onFilterAction) }
            )
        }
        else -> {}
    }
}
