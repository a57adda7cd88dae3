/*
 * Maps the repository's geocoding results for an id into GeoCodeState. A success becomes
 * GetLocation with the body's latitude and longitude, and an error or failure becomes NoAddress.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GeoCodeUseCase  @Inject constructor(
    private val rioRepository: RioRepository
) {
    operator fun invoke(id: String): Flow<GeoCodeState> = rioRepository.geoCode(id).map {
        when (it) {
            is Resource.Success -> {
                // Either coordinate can be null when data or body is missing, and GetLocation
                // passes those nulls on unchecked.
                GeoCodeState.GetLocation(it.data?.body?.lat, it.data?.body?.lng)
            }

            is Resource.Error, is Resource.Fail -> {
                GeoCodeState.NoAddress
            }
        }
    }

    sealed class GeoCodeState {
        class GetLocation(val lat: Double?, val lng: Double?) : GeoCodeState()
        data object NoAddress : GeoCodeState()
    }
}
