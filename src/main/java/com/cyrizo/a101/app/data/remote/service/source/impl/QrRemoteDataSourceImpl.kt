/*
 * Forwards QR requests to QrService. The product list is requested without a token, while
 * getQrCode reads the stored access token on each call and passes it unchanged, even when empty.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.remote.service.api.QrService
import com.cyrizo.a101.app.data.remote.service.source.QrRemoteDataSource
import javax.inject.Inject

class QrRemoteDataSourceImpl @Inject constructor(
    private val qrService: QrService,
    private val preferenceHelper: PreferenceHelperImp
) : QrRemoteDataSource {
    override suspend fun getQrProducts() = qrService.getQrProducts()

    override suspend fun getQrCode() = qrService.getQrCode(preferenceHelper.getAccessToken())
}
