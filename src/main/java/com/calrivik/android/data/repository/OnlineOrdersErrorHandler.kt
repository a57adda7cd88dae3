/*
 * Turns a failed online-orders call into a message on one of two channels. A RioErrorResponse
 * whose raw body parses as OnlineOrdersResponse goes to producerScope as Resource.Fail, keeping
 * its headers and status code. Any other throwable, including null, is handed to ResponseHelper
 * for errorScope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class OnlineOrdersErrorHandler(
    private val producerScope: ProducerScope<Resource<*>>,
    private val errorScope: ProducerScope<Resource<*>>
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        if (throwable is RioErrorResponse) {
            try {
                val body = parseResponse(OnlineOrdersResponse::class.java, throwable.rawBody)
                val rioResponse: RioResponse<OnlineOrdersResponse> = RioResponse(
                    headers = throwable.headers,
                    code = throwable.code,
                    body = body
                )
                producerScope.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                // If parsing the body or building the response throws, the exception goes to
                // errorScope instead of producerScope.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
