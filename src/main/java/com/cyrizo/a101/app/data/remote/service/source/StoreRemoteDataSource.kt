/*
 * Fetches stores near the given latitude and longitude coordinates.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.StoreResponse

import retrofit2.Response

interface StoreRemoteDataSource {
    suspend fun getStores(latitude: Double, longitude: Double): Response<StoreResponse>
}
