/*
 * Builds a lazy list with a header row followed by one row per entry from getHardcodedSortList.
 * Each option row is drawn by SearchSortByItemContent, which receives the current selectedValue
 * and the selection callback. As a (LazyListScope) -> Unit, an instance can serve directly as a
 * list's content lambda.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

internal class SearchSortByListBuilder(
    private val title: String?,
    private val selectedValue: String,
    private val onSortSelected: (String) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The header is added before the options, so it always sits at index 0 above them.
        scope.item {
            SearchSortByHeaderItem(title = title)
        }
        // The list is fetched again on every invoke, and the index from itemsIndexed is ignored.
        val sortList = getHardcodedSortList()
        scope.itemsIndexed(sortList) { _, sortBy ->
            SearchSortByItemContent(
                sortBy = sortBy,
                selectedValue = selectedValue,
                onSortSelected = onSortSelected,
            )
        }
    }
}
