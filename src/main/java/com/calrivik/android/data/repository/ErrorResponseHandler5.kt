/*
 * Handles a failed get-orders call. A RioErrorResponse is parsed into GetOrdersOutput and sent as
 * Resource.Fail to scope. Parse exceptions and other throwables go to ResponseHelper with
 * errorScope. errorScope's elements are typed Resource<GetOrdersOutput>, not the
 * Resource<RioResponse<GetOrdersOutput>> used by scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class ErrorResponseHandler5(
    private val scope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>,
    private val errorScope: ProducerScope<Resource<GetOrdersOutput>>
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val response = RioResponse(
                    e.headers,
                    e.code,
                    parseResponse(GetOrdersOutput::class.java, e.rawBody)
                )
                scope.trySend(Resource.Fail(response))
            } catch (parseError: Exception) {
                ResponseHelper.sendExceptionError(parseError, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(e, errorScope)
        }
    }
}
