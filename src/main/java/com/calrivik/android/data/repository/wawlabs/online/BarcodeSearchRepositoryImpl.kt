/*
 * Runs one barcode lookup through the service and wraps the outcome in a Resource on a cold
 * callbackFlow. Each collection makes a new request. A successful response with a body becomes
 * Success, a successful response with an empty body becomes Fail, and any other status becomes
 * Error. A thrown exception is handed to ResponseHelper along with this flow's scope.
 */
package com.calrivik.android.data.repository.wawlabs.online

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsBarcodeSearchResponse
import com.calrivik.android.data.remote.wawlabs.online.WawlabsBarcodeService
import com.calrivik.android.domain.repository.wawlabs.online.BarcodeSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BarcodeSearchRepositoryImpl @Inject constructor(
    private val wawlabsBarcodeService: WawlabsBarcodeService
) : BarcodeSearchRepository {
    override fun searchBarcode(
        barcode: String,
        channel: String?
    ): Flow<Resource<WawlabsBarcodeSearchResponse>> = callbackFlow {
        try {
            val response = wawlabsBarcodeService.searchBarcode(barcode, channel)
            if (response.isSuccessful) {
                val result = response.body()
                if (result != null) {
                    trySend(Resource.Success(result))
                } else {
                    trySend(Resource.Fail(null))
                }
            } else {
                trySend(Resource.Error(null))
            }
        } catch (e: Exception) {
            ResponseHelper.sendThrowableError(null, this)
        }
        // The flow never completes by itself. Collectors should take one value or cancel, and
        // closing the channel cancels the producer scope.
        awaitClose { cancel() }
    }
}
