/*
 * Declares two GET calls to combined_api_v2 that build identical query strings from q, location,
 * platform_name and json_data. Only the declared response model differs between them.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.search

import com.calrivik.android.data.remote.model.output.DashboardOnlineSearchResponse
import com.calrivik.android.data.remote.model.output.DashboardSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WawLabsDashboardSearchService {
    @GET("combined_api_v2")
    suspend fun search(
        @Query("q") query: String,
        @Query("location") location: String? = null, // location null olabilir.
        @Query("platform_name") platformName: String? = null,
        @Query("json_data") jsonData: String? = null
    ): Response<DashboardSearchResponse>

    @GET("combined_api_v2")
    suspend fun searchForOnline(
        @Query("q") query: String,
        @Query("location") location: String? = null, // location null olabilir.
        @Query("platform_name") platformName: String? = null,
        @Query("json_data") jsonData: String? = null
    ): Response<DashboardOnlineSearchResponse>
}
