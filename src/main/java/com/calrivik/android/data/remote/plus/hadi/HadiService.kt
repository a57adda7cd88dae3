/*
 * Declares one Retrofit GET for dashboard properties that takes an optional Authorization header.
 */
package com.calrivik.android.data.remote.plus.hadi

import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface HadiService {

    @GET("campaign-public/get-superapp-dashboard-properties")
    suspend fun getHadiDashboardProperties(
        @Header("Authorization") token: String? = null
    ): Response<HadiDashboardPropertiesResponse>
}
