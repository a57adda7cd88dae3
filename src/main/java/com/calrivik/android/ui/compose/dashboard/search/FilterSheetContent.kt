/*
 * Chooses what the dashboard search's filter sheet shows from viewState.filterAndSortState and
 * maps each callback of the chosen screen to one DashboardSearchEvent. Texts, lists and enabled
 * flags are read or derived from viewState on every recomposition. No choice made in the sheet
 * changes state here; changes come back only as events for the state's owner to apply.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrivik.android.ui.compose.online.search.OnlineFilterAndSortStates
import com.calrivik.android.ui.compose.online.search.filter.FilterScreen
import com.calrivik.android.ui.compose.online.search.filter.category.FilterDetailScreen

/**
 * Filter sheet of the dashboard search: the facet list, or the values of one facet while
 * filterAndSortState is FILTER_DETAIL. Every action is reported through onEvent.
 */
@Composable
internal fun FilterSheetContent(
    viewState: DashboardSearchViewState,
    onEvent: (DashboardSearchEvent) -> Unit,
) {
    // Both branches send OnBottomSheetDismiss when the sheet is closed, from the header in the
    // facet list or from onDismiss in the detail view.
    when (viewState.filterAndSortState) {
        OnlineFilterAndSortStates.FILTER -> {
            // Without a product count the plain apply text is shown; otherwise the count is
            // formatted into the button text the state picks.
            val applyText = if (!viewState.filteredProductCount.isNullOrEmpty()) {
                // This branch runs only when the count is non-null and non-empty, so orEmpty never
                // changes the value here. The count fills the resource that
                // getFilterApplyButtonText picks.
                stringResource(viewState.getFilterApplyButtonText(), viewState.filteredProductCount.orEmpty())
            } else {
                stringResource(com.calrivik.android.R.string.apply)
            }
            // A facet tap only asks to open that facet's detail view and does not change any
            // filter. Clearing and applying are separate events.
            FilterScreen(
                onHeaderAction = { onEvent(DashboardSearchEvent.OnBottomSheetDismiss) },
                onClearAction = { onEvent(DashboardSearchEvent.OnClearFilters) },
                onApplyAction = { onEvent(DashboardSearchEvent.OnApplyFilter) },
                onFacetSelected = { facet -> onEvent(DashboardSearchEvent.OnNavigateToFilterDetailClick(facet)) },
                facets = viewState.filterList,
                headerState = viewState.headerBarState,
                applyText = applyText,
                applyEnabled = viewState.isFilterApplyButtonEnabled(),
            )
        }

        // The title and the price steps both come from filterDetailFacet, so both are null when no
        // facet is set.
        OnlineFilterAndSortStates.FILTER_DETAIL -> {
            // The price flag, range and steps are always passed, and FilterDetailScreen decides
            // whether to use them. Back and dismiss send different events, so leaving the detail
            // view differs from closing the sheet.
            FilterDetailScreen(
                onFacetChecked = { facetField, isChecked ->
                    onEvent(DashboardSearchEvent.OnCheckedChange(facetField, isChecked))
                },
                onSelectAll = { isChecked -> onEvent(DashboardSearchEvent.OnSelectAllFilterDetails(isChecked)) },
                onReset = { onEvent(DashboardSearchEvent.OnClearFilterDetail) },
                onApply = { onEvent(DashboardSearchEvent.OnApplyFilterDetail) },
                onBack = { onEvent(DashboardSearchEvent.OnFilterDetailBackClick) },
                title = viewState.filterDetailFacet?.name,
                items = viewState.filterDetailList,
                selectedItems = viewState.checkedFilterDetailIds,
                allSelected = viewState.isSelectAllFilterDetails,
                applyEnabled = viewState.isFilterDetailApplyButtonEnabled(),
                isPriceFilter = viewState.isPriceFilter(),
                priceRange = viewState.getPriceFilterRange(),
                priceSteps = viewState.filterDetailFacet?.stepper,
                onDismiss = { onEvent(DashboardSearchEvent.OnBottomSheetDismiss) },
            )
        }
    }
}
