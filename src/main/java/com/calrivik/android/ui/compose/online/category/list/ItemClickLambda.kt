/*
 * Wraps the clicked string in ProductListEvent.OnItemClick, with no recommendation code unlike
 * RecommendedItemClickLambda, and passes it to onEvent.
 */
package com.calrivik.android.ui.compose.online.category.list

class ItemClickLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val event = ProductListEvent.OnItemClick(p1)
        onEvent(event)
    }
}
