/*
 * Draws the sort-by bottom sheet body: a padded column that holds the shared search sort modal,
 * titled from a string resource and marked with the state's selected sort id, and that reports
 * each pick back as a list event.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.search.components.SearchSortByModalContent

@Composable
internal fun SortBySheetContent(state: ProductListViewState, onEvent: (ProductListEvent) -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SearchSortByModalContent(
            title = stringResource(R.string.sort_by),
            selectedValue = state.selectedSortById,
            onSortSelected = remember(onEvent) { SortBySelectAction(onEvent) },
        )
    }
}
