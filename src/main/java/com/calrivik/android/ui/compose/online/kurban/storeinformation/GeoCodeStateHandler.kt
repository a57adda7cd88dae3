/*
 * Handles a geocoding result. Progress is hidden first for every state. Only a GetLocation state
 * with both latitude and longitude present starts the nearest-store search, carrying refreshStores
 * along. Any other state, or a missing coordinate, ends without a further request.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

import com.calrivik.android.domain.usecase.GeoCodeUseCase

internal class GeoCodeStateHandler(
    private val viewModel: KurbanStoreInformationViewModel,
    private val refreshStores: Boolean,
) {
    suspend operator fun invoke(geoCodeState: GeoCodeUseCase.GeoCodeState) {
        viewModel.setState(HIDE_PROGRESS)
        if (geoCodeState is GeoCodeUseCase.GeoCodeState.GetLocation) {
            if (geoCodeState.lat != null && geoCodeState.lng != null) {
                viewModel.getNearestStores(
                    geoCodeState.lat,
                    geoCodeState.lng,
                    refreshStores,
                )
            }
        }
    }
}
