/*
 * Sends ProductListEvent.OnItemClick with the clicked string and recommendationCode from the state
 * given at construction.
 */
package com.calrivik.android.ui.compose.online.category.list

class RecommendedItemClickLambda(
    private val state: ProductListViewState,
    private val onEvent: (ProductListEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        val code = state.recommendationCode
        onEvent(ProductListEvent.OnItemClick(p1, code))
    }
}
