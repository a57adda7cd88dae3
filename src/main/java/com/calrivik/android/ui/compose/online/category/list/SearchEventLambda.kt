package com.calrivik.android.ui.compose.online.category.list

/**
 * Forwards the nullable filter list, null entries included, unchanged inside a search view event.
 */
class SearchEventLambda(
    private val onEvent: (ProductListEvent) -> Unit
) : (List<F_FilterData?>?) -> Unit {
    override fun invoke(p1: List<F_FilterData?>?) {
        val search = ProductListEvent.OnFirebaseViewEventSearch(p1)
        onEvent(search)
    }
}
