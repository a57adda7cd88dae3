/*
 * Passes store lookups by coordinates straight to StoreService without an access token, returning
 * the Retrofit Response untouched.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.model.StoreResponse
import com.cyrizo.a101.app.data.remote.service.api.StoreService
import com.cyrizo.a101.app.data.remote.service.source.StoreRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class StoreRemoteDataSourceImpl @Inject constructor(
    private val storeService: StoreService
) : StoreRemoteDataSource {

    override suspend fun getStores(
        latitude: Double,
        longitude: Double
    ): Response<StoreResponse> {
        // Latitude and longitude go through in that order, with no range check.
        return storeService.getStores(latitude, longitude)

    }
}
