/*
 * Wraps a list of shown products in an OnFirebaseViewEventProduct event and passes it on
 * unchanged, even when the list is empty.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.remote.model.output.DashboardSearchProduct

class ViewProductEventLambda(
    private val onEvent: (DashboardSearchEvent) -> Unit
) : (List<DashboardSearchProduct>) -> Unit {
    override fun invoke(products: List<DashboardSearchProduct>) {
        onEvent(DashboardSearchEvent.OnFirebaseViewEventProduct(products))
    }
}
