/*
 * Builds the lazy list content for the filter screen by emitting one FilterListItem per facet.
 * Each item's click calls onFacetClick with its own facet.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.calrivik.android.data.remote.model.output.superapp.Facet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Content of the filter list's LazyColumn: one item per facet.
 */
internal class FilterListContent(
    private val onFacetClick: (Facet) -> Unit,
    private val facets: ImmutableList<Facet>,
) : (LazyListScope) -> Unit {

    /**
     * Used as a LazyColumn content lambda; the LazyListScope receiver arrives here as an explicit
     * parameter.
     */
    override fun invoke(scope: LazyListScope) {
        // A facet whose data is null passes null selectedItems instead of an empty list.
        scope.itemsIndexed(facets) { _, facet ->
            FilterListItem(
                title = facet.name,
                selectedItems = facet.data?.toImmutableList(),
                onClick = { onFacetClick(facet) }
            )
        }
    }
}
