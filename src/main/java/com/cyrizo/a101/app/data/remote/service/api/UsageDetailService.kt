/*
 * Fetches usage details for one code with a token. The zipcode argument fills the {cdhCode} path
 * segment, and the request has no paging.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.UsageDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface UsageDetailService {
  @GET("usagedetail/usage-details/{cdhCode}")
  suspend fun getUsageDetails(
    @Header("Authorization") token: String, @Path("cdhCode") zipcode: Int
  ): Response<UsageDetailResponse>
}
