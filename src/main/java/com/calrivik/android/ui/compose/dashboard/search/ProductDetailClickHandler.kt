/*
 * Chooses the online or ecom product-detail effect from the search channel in the view model's
 * state.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.calrivik.android.data.util.RioConstant

/**
 * Builds the navigation effect for a product detail click, depending on the active search channel.
 */
class ProductDetailClickHandler(
    private val viewModel: DashboardSearchViewModel,
    private val event: DashboardSearchEvent
) : Function0<Any> {
    override fun invoke(): Any {
        val state = viewModel.state.value
        // The channel comes from state.value and the query from currentState. The event must be
        // OnProductDetailClick, or the cast throws ClassCastException.
        return if (state.searchChannel == SearchServiceChannels.ONLINE) {
            // On the online path only, the query text is saved in a shared static field before the
            // effect is returned.
            RioConstant.ROUTE_TO_ONLINE_IN_SEARCH = viewModel.currentState.query.text
            DashboardSearchEffect.NavigateToOnlineDetail((event as DashboardSearchEvent.OnProductDetailClick).productId)
        } else {
            DashboardSearchEffect.NavigateToEcomDetail((event as DashboardSearchEvent.OnProductDetailClick).productId)
        }
    }
}
