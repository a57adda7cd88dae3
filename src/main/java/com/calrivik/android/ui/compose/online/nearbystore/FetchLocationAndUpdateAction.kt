/*
 * Looks up the device location and stores it in the near-by store state with loading cleared; if
 * no location comes back, it only stops loading.
 */
package com.calrivik.android.ui.compose.online.nearbystore

import kotlinx.coroutines.CoroutineScope

internal class FetchLocationAndUpdateAction(
    private val viewModel: NearByStoreViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val lng = viewModel.getMyLocationUseCase()
        lng?.let {
            // Variant 0 selects the near-by store branch of SetLocationStateReducer.
            viewModel.setState(SetLocationStateReducer<NearByStoreViewState>(lng, 0))
        } ?: viewModel.setState(NearByStoreAction.stopLoading)
    }
}
