/*
 * Shared no-op handler for SearchSortBy values that discards the value passed.
 */
package com.calrivik.android.ui.compose.online.search.components

import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy

internal object EmptySearchSortByConsumer : (SearchSortBy) -> Unit {
    override fun invoke(sortBy: SearchSortBy) = Unit
}
