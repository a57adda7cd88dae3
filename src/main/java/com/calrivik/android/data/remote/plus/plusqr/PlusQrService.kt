/*
 * Declares a GET on the qrcode path that takes the complete Authorization header value from the
 * caller.
 */
package com.calrivik.android.data.remote.plus.plusqr

import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PlusQrService {
    @GET("qrcode")
    suspend fun getPlusQr(@Header("Authorization") token: String): Response<PlusQrCodeResponse>

}
