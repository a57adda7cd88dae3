/*
 * Looks up stores around one coordinate pair and feeds each value the repository flow emits to a
 * MarketStateCollector built on the same view model; invoke suspends until the flow completes.
 */
package com.cyrizo.a101.app.ui.markets

class FetchStoresJob(
    private val viewModel: MarketViewModel,
    private val latitude: Double,
    private val longitude: Double
) {
    suspend operator fun invoke() {
        viewModel.storesRepository.getStores(
            latitude,
            longitude
        ).collect(MarketStateCollector(viewModel))
    }
}
