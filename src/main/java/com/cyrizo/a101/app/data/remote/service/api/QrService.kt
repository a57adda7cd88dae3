/*
 * Retrofit endpoints for QR data. The code fetch sends the caller's Authorization value as a
 * header, while the product list is fetched without one.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.qrcode.QrCodeResponse
import com.cyrizo.a101.app.data.model.qrcode.QrProductsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface QrService {

  @GET("qrcode")
  suspend fun getQrCode(
    @Header("Authorization") token: String
  ): Response<QrCodeResponse>

  @GET("qrproduct")
  suspend fun getQrProducts(): Response<QrProductsResponse>
}
