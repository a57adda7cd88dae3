/*
 * Collects view model state with a mode-0 collector, which fully renders the screen and sends its
 * analytics.
 */
package com.calrivik.android.ui.campaignproductlist

class ProductListStateObserver(private val fragment: CampaignProductListFragment) {
    suspend fun observe() {
        val flow = fragment.viewModel.state
        val collector = ProductListStateCollector(0, fragment)
        flow.collect(collector)
    }
}
