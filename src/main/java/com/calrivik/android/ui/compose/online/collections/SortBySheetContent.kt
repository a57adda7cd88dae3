/*
 * Renders the body of the sort-by sheet: a column padded by 16 dp that holds the shared search
 * sort picker. The picker takes its title from a string resource and shows the view state's
 * current sort id as selected. Each pick goes through SortByEventMapper, which turns it into an
 * event for the screen.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.ui.compose.online.search.components.SearchSortByModalContent

internal class SortBySheetContent(
    private val state: OnlineCollectionViewState,
    private val onSortByEvent: (OnlineCollectionEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope): Unit =
        Column(modifier = Modifier.padding(16.dp)) {
            SearchSortByModalContent(
                title = stringResource(R.string.sort_by),
                selectedValue = state.selectedSortById,
                onSortSelected = remember(onSortByEvent) {
                    SortByEventMapper(onSortByEvent)
                }
            )
        }
}
