/*
 * Forwards a no-argument click as the apply-filter-detail event.
 */
package com.calrivik.android.ui.compose.online.category.list

class ApplyFilterDetailLambda(val onEvent: (ProductListEvent) -> Unit) :
    Function0<Unit> {
    override fun invoke() = onEvent(ProductListEvent.OnApplyFilterDetail)
}
