/*
 * Shows the sort-by modal with 16dp padding, a localized title and the selected id from the view
 * state, and turns each pick into an OnSortBySelect event.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.search.components.SearchSortByModalContent

@Composable
private fun ColumnScope.SortBySheetContent(
    state: OnlineSearchViewState,
    onSortBySelect: (OnlineSearchEvent) -> Unit,
) {
    // The remember call is keyed on onSortBySelect, so one handler is reused across recompositions
    // until that callback changes.
    SearchSortByModalContent(
        modifier = Modifier.padding(16.dp),
        selectedValue = state.selectedSortById,
        title = stringResource(id = R.string.sort_by),
        onSortSelected = remember(onSortBySelect) { SortBySelectHandler(onSortBySelect) })
}
