package com.calrivik.android.ui.compose.dashboard.search

/**
 * Turns a product-list callback into a single view event for onEvent.
 */
class ViewProductEventLambda(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(products: List<Any>) {
        onEvent(DashboardSearchEvent.OnFirebaseViewEventProduct(products))
    }
}
