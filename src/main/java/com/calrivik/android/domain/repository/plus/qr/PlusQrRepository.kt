/*
 * Contract with one parameterless call returning a Flow of Resource-wrapped PlusQrCodeResponse.
 */
package com.calrivik.android.domain.repository.plus.qr

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import kotlinx.coroutines.flow.Flow

interface PlusQrRepository {
    fun getPlusQr(): Flow<Resource<PlusQrCodeResponse>>
}
