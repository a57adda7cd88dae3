/*
 * Declares three JSON POST calls that all target the base URL itself, since each relative path is
 * a single dot. The endpoint can therefore tell the events apart only by the body type each method
 * serializes. Each method returns the raw Response so the caller decides how to treat status
 * codes.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.event

import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface WawlabsKapidaEventService {

    @Headers("Content-Type: application/json")
    @POST(".")
    suspend fun addToCart(@Body addToCartReq: AddToCartReq): Response<WawlabsEventRes>

    @Headers("Content-Type: application/json")
    @POST(".")
    suspend fun search(@Body addToCartReq: SearchProductReq): Response<WawlabsEventRes>

    @Headers("Content-Type: application/json")
    @POST(".")
    suspend fun viewProduct(@Body addToCartReq: ViewProductReq): Response<WawlabsEventRes>

}
