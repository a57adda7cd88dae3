/*
 * Fetches the user's QR code and the products tied to QR, as two separate suspend calls.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.qrcode.QrCodeResponse
import com.cyrizo.a101.app.data.model.qrcode.QrProductsResponse

import retrofit2.Response

interface QrRemoteDataSource {
    suspend fun getQrCode(): Response<QrCodeResponse>
    suspend fun getQrProducts(): Response<QrProductsResponse>
}
