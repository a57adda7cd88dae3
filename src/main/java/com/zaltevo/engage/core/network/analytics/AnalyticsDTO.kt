/*
 * Retrofit endpoints for uploading telemetry batches: an authenticated PUT that takes a bearer
 * header, and an open PUT that sends no Authorization header.
 */
package com.zaltevo.engage.core.network.analytics

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT

interface AnalyticsDTO {
    @PUT("/tel/v2/add")
    fun sendEvents(
        @Header("Authorization") bearer: String,
        @Body telemetryEvents: TelemetryEventsPayload
    ): Call<ResponseBody>

    @PUT("/tel/v2/open/add")
    @Headers("X-Purpose: Engage Open")
    fun sendOpenEvents(
        @Body telemetryEvents: TelemetryEventsPayload
    ): Call<ResponseBody>
}
