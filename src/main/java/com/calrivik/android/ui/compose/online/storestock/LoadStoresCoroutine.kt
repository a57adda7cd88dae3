package com.calrivik.android.ui.compose.online.storestock

import com.google.android.gms.maps.model.LatLng

/**
 * Loads the stores around [location] (falling back to 0.0 coordinates when
 * it is missing) and feeds every result state into the view model.
 */
suspend fun LoadStoresCoroutine(viewModel: StoreStockViewModel, location: LatLng?, query: String?) {
    // Loading is switched on before the request, so the divider shows while stores load.
    viewModel.setState { copy(loading = true) }
    val result = viewModel.listStoresUseCase(
        location?.latitude ?: 0.0,
        location?.longitude ?: 0.0,
        query,
    )
    result.collect(StoreStockStateCollector(viewModel))
}
