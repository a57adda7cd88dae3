/*
 * Fills a sort-by sheet inside a column scope by showing the shared sort modal with 16dp padding
 * and the localized title. The current selectedSortById is marked as chosen, and each pick is
 * wrapped in an OnSortBySelect event before it goes to the callback.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.search.components.SearchSortByModalContent

/**
 * Sort by sheet içeriği
 */
@Composable
internal fun ColumnScope.SortBySheetContent(
    state: DashboardSearchViewState,
    onSortBySelect: (DashboardSearchEvent) -> Unit
) {
    SearchSortByModalContent(
        modifier = Modifier.padding(16.dp),
        title = stringResource(R.string.sort_by),
        selectedValue = state.selectedSortById,
        onSortSelected = { sortBy ->
            onSortBySelect(DashboardSearchEvent.OnSortBySelect(sortBy))
        }
    )
}
