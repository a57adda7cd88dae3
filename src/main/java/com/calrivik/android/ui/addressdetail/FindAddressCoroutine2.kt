/*
 * Sets the loading state, then suspends while collecting reverse-geocode results into
 * ReverseGeocodeCollector.
 */
package com.calrivik.android.ui.addressdetail

suspend fun findAddressCoroutine2(viewModel: AddressDetailViewModel, latitude: Double, longitude: Double) {
    viewModel.setState(ShowLoadingState(viewModel, 1))
    viewModel.reverseGeoCodeUseCase(latitude, longitude).collect(ReverseGeocodeCollector(viewModel))
}
