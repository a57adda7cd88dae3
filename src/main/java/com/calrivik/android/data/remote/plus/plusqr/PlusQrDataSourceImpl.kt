/*
 * Supplies the domain layer's QR code request by prefixing the token with the Bearer scheme and
 * handing the call to the Retrofit service.
 */
package com.calrivik.android.data.remote.plus.plusqr

import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.domain.datasource.PlusQrDataSource
import javax.inject.Inject
import retrofit2.Response

class PlusQrDataSourceImpl @Inject constructor(
    private val plusQrService: PlusQrService
) : PlusQrDataSource {
    override suspend fun getPlusQr(token: String?): Response<PlusQrCodeResponse> {
        return plusQrService.getPlusQr("Bearer ${token}")
    }
}
