/*
 * Adapts the event callback into a sort-choice callback, wrapping each chosen SearchSortBy in an
 * OnSortBySelect event.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy

internal class SortBySelectHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : (SearchSortBy) -> Unit {
    override fun invoke(sortBy: SearchSortBy) {
        onEvent(OnlineSearchEvent.OnSortBySelect(sortBy))
    }
}
