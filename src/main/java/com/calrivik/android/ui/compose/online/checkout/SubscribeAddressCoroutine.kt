/*
 * Restarts checkout address collection. It reads the last known location only when the state has
 * location permission. It then cancels any running address job and launches a
 * LocationAddressCollector in the view model scope as the new addressJob.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscribeAddressCoroutine(private val viewModel: OnlineCheckoutViewModel) {
    suspend operator fun invoke() {
        val location = if (!viewModel.currentState.hasLocationPermission) {
            Timber.tag("online_checkout").i("subscribe address -> no location permission")
            null
        } else {
            Timber.tag("online_checkout").i("subscribe address -> has location permission")
            viewModel.getMyLocationUseCase.lastLocation()
        }
        // Cancelling first means a repeat call replaces the earlier collection instead of running
        // beside it.
        viewModel.addressJob?.cancel()
        viewModel.addressJob = null
        viewModel.addressJob = viewModel.viewModelScope.launch {
            LocationAddressCollector(
                location = location,
                viewModel = viewModel
            ).invoke()
        }
    }
}
