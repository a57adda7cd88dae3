/*
 * Declares the contract for fetching a Plus QR code and its service status, each delivered as a
 * Flow of Resource-wrapped responses.
 */
package com.calrivik.android.domain.repository.plusqr

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.data.remote.model.output.plus.PlusQrServiceStatusResponse
import kotlinx.coroutines.flow.Flow

interface PlusQrRepository {
    fun getPlusQr(): Flow<Resource<PlusQrCodeResponse>>
    fun getPlusQrServiceStatus(): Flow<Resource<PlusQrServiceStatusResponse>>
}
