/*
 * Wraps each selected SearchSortBy in an OnSortBySelect event and passes it to the supplied event
 * handler.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy

internal class SortByEventMapper(
    private val onEvent: (OnlineCollectionEvent) -> Unit
) : Function1<SearchSortBy, Unit> {

    override fun invoke(sortBy: SearchSortBy) {
        onEvent(OnlineCollectionEvent.OnSortBySelect(sortBy))
    }
}
