/*
 * Wraps two remote QR requests as cold flows that report each outcome as a Resource, so every
 * collection sends the request again. The code request first reads the stored token; the status
 * request needs none. Both turn a successful body into Success, an empty body or failed status
 * into distinct Error exceptions, and thrown exceptions go to the shared formatter.
 */
package com.calrivik.android.data.repository.qr

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.ToStringFormatter
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.data.remote.model.output.plus.PlusQrServiceStatusResponse
import com.calrivik.android.data.remote.plusqr.PlusQrDataSource
import com.calrivik.android.data.util.RequestFailedException
import com.calrivik.android.data.util.ResponseEmptyBodyException
import com.calrivik.android.domain.repository.plusqr.PlusQrRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class PlusQrRepositoryImpl @Inject constructor(
    private val plusQrDataSource: PlusQrDataSource,
    private val dataStoreHelper: DataStoreHelper
) : PlusQrRepository {

    override fun getPlusQr(): Flow<Resource<PlusQrCodeResponse>> =
        callbackFlow {
            try {
                // first() takes only the token stored now, so later token changes do not resend
                // the request; a missing token passes null as the access token.
                val authData = dataStoreHelper.getPlusToken().first()
                val response = plusQrDataSource.getPlusQr(authData?.accessToken)
                if (response.isSuccessful) {
                    // A successful status with a null body becomes an Error with
                    // ResponseEmptyBodyException, not a Success.
                    response.body()?.let { body -> trySend(Resource.Success(body)) }
                        ?: trySend(Resource.Error(ResponseEmptyBodyException()))
                } else {
                    trySend(Resource.Error(RequestFailedException()))
                }
            } catch (e: Exception) {
                // The exception is handed to the formatter together with this flow's producer
                // scope.
                ToStringFormatter.handleException(e, this)
            }
            // callbackFlow throws IllegalStateException if its block ends without awaitClose; this
            // keeps the channel open until the collector stops, then cancels the scope.
            awaitClose { cancel() }
        }

    override fun getPlusQrServiceStatus(): Flow<Resource<PlusQrServiceStatusResponse>> =
        callbackFlow {
            try {
                // Unlike getPlusQr, this request sends no token.
                val response = plusQrDataSource.getPlusQrServiceStatus()
                if (response.isSuccessful) {
                    response.body()?.let { body -> trySend(Resource.Success(body)) }
                        ?: trySend(Resource.Error(ResponseEmptyBodyException()))
                } else {
                    trySend(Resource.Error(RequestFailedException()))
                }
            } catch (e: Exception) {
                ToStringFormatter.handleException(e, this)
            }
            awaitClose { cancel() }
        }
}
