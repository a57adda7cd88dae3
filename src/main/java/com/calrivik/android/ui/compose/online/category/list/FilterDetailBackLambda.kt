/*
 * Forwards a no-argument back click as the filter-detail back event.
 */
package com.calrivik.android.ui.compose.online.category.list

class FilterDetailBackLambda(val onEvent: (ProductListEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() = onEvent(ProductListEvent.OnFilterDetailBackClick)
}
