/*
 * Fills a LazyListScope with one row per item, each drawn by SearchCategoryItemContent with the
 * shared click callback passed through. Because the class is a (LazyListScope) -> Unit, an
 * instance can be handed straight to a lazy list as its content lambda.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlinx.collections.immutable.ImmutableList

internal class SearchCategoryItemsBuilder(
    private val onItemClick: (Any) -> Unit,
    private val items: ImmutableList<Any>?,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // A null list is treated as empty, so the scope gets zero rows instead of throwing.
        val safeItems = items ?: emptyList()
        scope.items(safeItems) { item ->
            SearchCategoryItemContent(
                item = item,
                onItemClick = onItemClick,
            )
        }
    }
}
