/*
 * Declares the entry point that maps a coordinate pair to a flow of reverse-geocode outcomes.
 */
package com.calrivik.android.domain.usecase.reversegeocode

import kotlinx.coroutines.flow.Flow

interface ReverseGeoCodeUseCase {
    operator fun invoke(
        latitude: Double,
        longitude: Double,
    ): Flow<ReverseGeoCodeUseCaseImpl.ReverseGeocodeState>
}
