/*
 * Declares the Retrofit PUT that sends a TokenPayload to /tokens/v1 with an optional bearer
 * header.
 */
package com.zaltevo.engage.core.network.token

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

internal interface TokenDTO {
    @PUT("/tokens/v1")
    fun refreshToken(@Header("Authorization") bearer: String?, @Body token: TokenPayload?): Call<ResponseBody?>
}
