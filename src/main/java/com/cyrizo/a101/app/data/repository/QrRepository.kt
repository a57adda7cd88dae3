/*
 * Declares two no-argument suspend fetches, one for QrCodeResponse and one for QrProductsResponse,
 * and each returns a Flow of State-wrapped nullable results.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.qrcode.QrCodeResponse
import com.cyrizo.a101.app.data.model.qrcode.QrProductsResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface QrRepository {
    suspend fun getQrCode(): Flow<State<QrCodeResponse?>>
    suspend fun getQrProducts(): Flow<State<QrProductsResponse?>>

}
