package com.calrivik.android.ui.map

class GeoCodeFetchCoroutine(private val viewModel: MapViewModel,private val query:String) {

    /**
     * It fetches the latitude and longitude from geoCodeUseCase's GeoCodeState's updates.
     */
    suspend operator fun invoke()
    {
        // Suspends until the geocode flow completes. Each emission updates viewModel state.
        viewModel.geoCodeUseCase(query).collect(GeoCodeStateCollector(viewModel))
    }
}
