/*
 * Starts a store-list load by first setting loading, then calling the use case and collecting its
 * flow, so execute suspends until that flow ends.
 */
package com.calrivik.android.ui.stockstore

import com.google.android.gms.maps.model.LatLng

class LoadStoreListJob(
    private val viewModel: StockStoreViewModel,
    private val location: LatLng?,
    private val keyword: String?,
) {
    suspend fun execute() {
        viewModel.setState(ShowLoadingReducer)
        // A null location sends 0.0 for both latitude and longitude.
        val flow = viewModel.listStoresUseCase(location?.latitude ?: 0.0, location?.longitude ?: 0.0, keyword)
        flow.collect(ListStoresStateCollector(viewModel))
    }
}
