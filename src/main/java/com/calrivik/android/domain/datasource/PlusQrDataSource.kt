/*
 * Fetches the Plus QR code for an optional token; the Response may be null.
 */
package com.calrivik.android.domain.datasource

import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import retrofit2.Response

interface PlusQrDataSource {
    suspend fun getPlusQr(
        token: String?
    ): Response<PlusQrCodeResponse>?
}
