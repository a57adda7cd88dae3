/*
 * Adds banner rows to a LazyListScope, choosing the row renderer and a cap on row count by kind:
 * two for kind 0, three for kinds 1 and 2, five for kind 3, and no cap otherwise. Each branch
 * truncates the list first, then passes that same truncated list to its item-content object, so
 * row indices 0 until count map straight into it.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListScope

import com.calrivik.android.ui.compose.online.search.components.SearchScreenItemContent

import kotlinx.collections.immutable.ImmutableList

/** Fills a lazy list with the first items of [items] (or all of them), each rendered with [onItemClick]. */
class LazyBannerListBuilder(
    private val items: ImmutableList<Any>?,
    private val onItemClick: (Any) -> Unit,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
        // Kinds 0 to 3 require non-null items, because !! throws NullPointerException on null;
        // take keeps fewer when the list is short, so one item gives one row.
        val doubleBannerItems = items!!.take(2)
        // A null key lets Compose key rows by position, and a null contentType puts every row in
        // one reuse group.
        scope.items(
            count = doubleBannerItems.size,
            key = null,
            contentType = { null },
            itemContent = DoubleBannerItemContent(doubleBannerItems, onItemClick)
        )
    }
            1 -> {
        val tripleBannerItems = items!!.take(3)
        scope.items(
            count = tripleBannerItems.size,
            key = null,
            contentType = { null },
            itemContent = LpTripleBannerItemContent(tripleBannerItems, onItemClick)
        )
    }
            2 -> {
        val tripleBannerOldItems = items!!.take(3)
        scope.items(
            count = tripleBannerOldItems.size,
            key = null,
            contentType = { null },
            itemContent = LpTripleBannerOldItemContent(tripleBannerOldItems, onItemClick)
        )
    }
            3 -> {
        val verticalBannerItems = items!!.take(5)
        scope.items(
            count = verticalBannerItems.size,
            key = null,
            contentType = { null },
            itemContent = VerticalCampaignBannerItemContent(verticalBannerItems, onItemClick)
        )
    }
            else -> {
        // Only this branch tolerates null items, which draw no rows; seven items give seven rows
        // here, but only five under kind 3.
        val allItems = items?.toList() ?: emptyList()
        scope.items(
            count = allItems.size,
            key = null,
            contentType = { null },
            itemContent = SearchScreenItemContent(allItems, onItemClick)
        )
    }
        }
    }
}
