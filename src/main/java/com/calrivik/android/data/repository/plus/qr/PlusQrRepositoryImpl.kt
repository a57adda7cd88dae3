/*
 * Exposes the plus QR code as a flow that reads the stored plus token once, requests the code with
 * its access token and emits one Resource. A response body becomes Success. An empty body, a
 * failed or null response, or a thrown exception becomes an error.
 */
package com.calrivik.android.data.repository.plus.qr

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.data.util.RequestFailedException
import com.calrivik.android.data.util.ResponseEmptyBodyException
import com.calrivik.android.domain.datasource.PlusQrDataSource
import com.calrivik.android.domain.repository.plus.qr.PlusQrRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

class PlusQrRepositoryImpl @Inject constructor(
    private val plusQrDataSource: PlusQrDataSource,
    private val dataStoreHelper: DataStoreHelper
) : PlusQrRepository {

    override fun getPlusQr(): Flow<Resource<PlusQrCodeResponse>> {
        return callbackFlow {
            try {
                // Takes only the current token value. A null payload passes a null access token on
                // to the data source.
                val plusTokenPayload = dataStoreHelper.getPlusToken().first()
                val plusQrCodeApiResponse = plusQrDataSource.getPlusQr(plusTokenPayload?.accessToken)
                // A null response counts as failed and falls to the else branch.
                if (plusQrCodeApiResponse?.isSuccessful == true) {
                    plusQrCodeApiResponse.body()?.let {
                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.Error(ResponseEmptyBodyException()))
                } else {
                    trySend(Resource.Error(RequestFailedException()))
                }
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, this)
            }

            // Keeps the channel open after the single emission, so the flow ends only when its
            // collector cancels.
            awaitClose {
                cancel()
            }
        }
    }

}
