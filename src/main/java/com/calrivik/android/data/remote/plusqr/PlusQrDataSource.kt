/*
 * Thin wrapper over PlusQrService that returns raw Retrofit responses, leaving status-code and
 * body checks to the caller.
 */
package com.calrivik.android.data.remote.plusqr

import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.data.remote.model.output.plus.PlusQrServiceStatusResponse
import javax.inject.Inject
import retrofit2.Response

class PlusQrDataSource @Inject constructor(
    private val plusQrService: PlusQrService
) {
    suspend fun getPlusQr(token: String?): Response<PlusQrCodeResponse> {
        // Builds the Authorization header value as the bearer scheme followed by the token, so
        // callers pass only the bare token.
        return plusQrService.getPlusQr("Bearer $token")
    }

    suspend fun getPlusQrServiceStatus(): Response<PlusQrServiceStatusResponse> {
        return plusQrService.getPlusQrServiceStatus()
    }
}
