/*
 * Renders the filter sheet of the online collection screen, showing either the filter list or one
 * facet's detail view based on viewState.filterAndSortState, and nothing for any other value. Each
 * user action is wrapped in a handler object that is remembered per onFilterAction, so the
 * handlers are rebuilt only when that callback changes. Every handler passes its
 * OnlineCollectionEvent back through onFilterAction.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R

import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.filter.FilterScreen
import com.calrivik.android.ui.compose.online.search.filter.category.FilterDetailScreen

@Composable
internal fun FilterContent(
    viewState: OnlineCollectionViewState,
    onFilterAction: (OnlineCollectionEvent) -> Unit
) {
    // This is created outside the when, so the filter list header and the detail screen's
    // onDismiss share one dismiss handler.
    val dismiss = remember(onFilterAction) { SortModalDismissAction2(onFilterAction) }
    when (viewState.filterAndSortState) {
        OnlineFilterAndSortStates.FILTER -> {
            // These three handlers are remembered inside this branch, so they are dropped when the
            // state leaves FILTER and created again on return.
            val clearFilters = remember(onFilterAction) { ClearFiltersAction(onFilterAction) }
            val facetClick = remember(onFilterAction) { FacetClickAction(onFilterAction) }
            val applyFilters = remember(onFilterAction) { ApplyFilterAction(onFilterAction) }
            // A null or empty count falls back to the plain apply text; otherwise the count is
            // formatted into filterApplyButtonText.
            val applyText = if (!viewState.filteredProductCount.isNullOrEmpty()) {
                // For a count of "12", the resource's format argument receives "12". orEmpty only
                // satisfies the nullable type, because null was already ruled out above.
                stringResource(viewState.filterApplyButtonText, viewState.filteredProductCount.orEmpty())
            } else {
                stringResource(R.string.apply)
            }
            // The screen gets lambdas that call the remembered handlers, so the handler objects
            // stay the same across recompositions.
            FilterScreen(
                onHeaderAction = { dismiss() },
                onClearAction = { clearFilters() },
                onApplyAction = { applyFilters() },
                onFacetSelected = { facet -> facetClick(facet) },
                facets = viewState.filterList,
                headerState = viewState.headerBarState,
                applyText = applyText,
                applyEnabled = viewState.isFilterApplyButtonEnabled(),
            )
        }

        OnlineFilterAndSortStates.FILTER_DETAIL -> {
            // filterDetailFacet may be null. When it is, the title and steps are passed on as
            // null rather than given a default.
            FilterDetailScreen(
                onFacetChecked = remember(onFilterAction) { FacetCheckedChangeHandler(onFilterAction) },
                onSelectAll = remember(onFilterAction) { SelectAllFilterHandler(onFilterAction) },
                onReset = remember(onFilterAction) { ClearFilterDetailHandler(onFilterAction) },
                onApply = remember(onFilterAction) { ApplyFilterDetailHandler(onFilterAction) },
                onBack = remember(onFilterAction) { FilterDetailBackHandler(onFilterAction) },
                title = viewState.filterDetailFacet?.name,
                items = viewState.filterDetailList,
                selectedItems = viewState.checkedFilterDetailIds,
                allSelected = viewState.isSelectAllFilterDetails,
                applyEnabled = viewState.isFilterDetailApplyButtonEnabled,
                isPriceFilter = viewState.isPriceFilter,
                priceRange = viewState.priceFilterRange,
                priceSteps = viewState.filterDetailFacet?.stepper,
                onDismiss = { dismiss() },
            )
        }
        else -> {}
    }
}
