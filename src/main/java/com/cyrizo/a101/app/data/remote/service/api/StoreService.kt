/*
 * Fetches stores near a coordinate pair. Latitude and longitude are non-null, so both query
 * parameters are always sent.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.StoreResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StoreService {

  @GET("store")
  suspend fun getStores(
    @Query("latitude") latitude: Double,
    @Query("longitude") longitude: Double
  ): Response<StoreResponse>

}
