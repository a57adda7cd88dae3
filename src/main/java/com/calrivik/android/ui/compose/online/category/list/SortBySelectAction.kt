/*
 * Adapts a product list event handler into a sort callback that wraps each chosen SearchSortBy in
 * an OnSortBySelect event.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy

internal fun SortBySelectAction(onEvent: (ProductListEvent) -> Unit): (SearchSortBy) -> Unit =
    { sortBy -> onEvent(ProductListEvent.OnSortBySelect(sortBy)) }
