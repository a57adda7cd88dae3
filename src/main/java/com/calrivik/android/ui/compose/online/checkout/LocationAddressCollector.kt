/*
 * Suspending step that logs the given location, then collects the view model's address flow into
 * an AddressSelectionCollector bound to that location.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.yield
import timber.log.Timber

class LocationAddressCollector(
    private val location: LatLng?,
    private val viewModel: OnlineCheckoutViewModel
) {
    suspend operator fun invoke() {
        // yield checks for cancellation and lets other coroutines run before collecting starts.
        yield()
        Timber.tag("address_selection").i("getAddresses")
        Timber.tag("address_selection")
            .i("location = (${location?.latitude}, ${location?.longitude})")
        viewModel.getAddressesUseCase.invoke()
            .collect(
                AddressSelectionCollector(
                    viewModel = viewModel,
                    location = location
                )
            )
    }
}
