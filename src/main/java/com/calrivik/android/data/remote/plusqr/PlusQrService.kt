/*
 * Declares the two Retrofit GET endpoints for the QR code and its service status, as relative
 * paths resolved against the Retrofit instance's base URL.
 */
package com.calrivik.android.data.remote.plusqr

import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.data.remote.model.output.plus.PlusQrServiceStatusResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface PlusQrService {

    @GET("qrcode")
    suspend fun getPlusQr (
        @Header("Authorization") token : String
    ): Response<PlusQrCodeResponse>

    @GET("qrcode/get-qr-service-status")
    suspend fun getPlusQrServiceStatus (): Response<PlusQrServiceStatusResponse>
}
