package com.zaltevo.engage.core.network.undeliveredcontent

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit service for the pushes the server could not deliver (the "getundeliveredcontent"
 * command). The body is a JSON array read by [UndeliveredContentFetcher].
 */
internal interface UndeliveredContentDTO {
    @Headers("Content-Type: application/json")
    @GET("/tel/v2/undeliveredcontent")
    fun getUndeliveredContents(@Query("pushToken") pushToken: String?, @Header("Authorization") bearer: String): Call<ResponseBody>
}
