/*
 * Turns one call to the dashboard-properties data source into a flow of Resource values. A
 * successful response with a body is sent as Success. A successful response with an empty body, or
 * any failed status, is sent as an Error carrying a specific exception. A thrown exception is
 * passed to ResponseHelper along with the producer scope.
 */
package com.calrivik.android.data.repository.plus.hadi

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse
import com.calrivik.android.data.remote.plus.hadi.HadiDataSourceImpl
import com.calrivik.android.data.util.RequestFailedException
import com.calrivik.android.data.util.ResponseEmptyBodyException
import com.calrivik.android.domain.repository.plus.hadi.HadiRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class HadiRepositoryImpl @Inject constructor(
    private val hadiDataSourceImpl: HadiDataSourceImpl,
) : HadiRepository {

    override fun getHadiDashboardProperties(token: String?): Flow<Resource<HadiDashboardPropertiesResponse>> =
        callbackFlow {
            try {
                val response = hadiDataSourceImpl.getHadiDashboardProperties(token)

                if (response.isSuccessful) {
                    val data = response.body()
                    // trySend does not suspend, and its result is ignored here.
                    data?.let { trySend(Resource.Success(it)) }
                        ?: trySend(Resource.Error(ResponseEmptyBodyException()))
                } else {
                    trySend(Resource.Error(RequestFailedException()))
                }
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(exception, this)
            }

            // callbackFlow requires awaitClose, so the flow stays open after its single emission
            // until the collector cancels it.
            awaitClose { cancel() }
        }
}
