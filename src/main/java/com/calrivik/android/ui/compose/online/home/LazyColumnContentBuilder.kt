/*
 * Fills a LazyListScope with one lazy item per componentList entry, handing content type and item
 * rendering to ItemsIndexedDefault2 and ItemsIndexedDefault3, which get the same list, state and
 * callbacks.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds LazyColumn content from componentList.
 */
class LazyColumnContentBuilder(
    private val state: OnlineHomeViewState,
    private val onItemClick: (OnlineHomeEvent) -> Unit,
    private val onFavClick: (OnlineHomeEvent) -> Unit,
    private val onBasketAdd: (OnlineHomeEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // An empty componentList adds no items at all.
        if (state.componentList.isNotEmpty()) {
            // With key = null, Compose keys each item by its position, so reordering the list does
            // not carry item state along.
            scope.items(
                count = state.componentList.size,
                key = null,
                contentType = ItemsIndexedDefault2(state.componentList),
                itemContent = ItemsIndexedDefault3(
                    componentList = state.componentList,
                    onItemClick = onItemClick,
                    state = state,
                    onFavClick = onFavClick,
                    onBasketAdd = onBasketAdd
                )
            )
        }
    }
}
