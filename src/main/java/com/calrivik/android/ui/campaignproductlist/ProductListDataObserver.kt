/*
 * Collects view model state with a mode-1 collector, which only refreshes list data.
 */
package com.calrivik.android.ui.campaignproductlist

class ProductListDataObserver(private val fragment: CampaignProductListFragment) {
    suspend fun observe() {
        fragment.viewModel.state
            .collect(ProductListStateCollector(1, fragment))
    }
}
