/*
 * Turns a token request failure into channel results: a service error's raw body is parsed and
 * sent as a failed result on the main channel, while parse errors and other throwables go to the
 * error channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class PlusTokenErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<PlusTokenResponse>>>
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        if (e is RioErrorResponse) {
            try {
                val errorBody = parseResponse(PlusTokenResponse::class.java, e.rawBody)
                // Keeps the error's headers and status code together with the parsed body.
                scope.trySend(Resource.Fail(RioResponse(e.headers, e.code, errorBody)))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(
                    e = exception,
                    scope = errorScope
                )
            }
        } else {
            // A null argument also lands here, since null is never a RioErrorResponse.
            ResponseHelper.sendThrowableError(
                e = e,
                scope = errorScope
            )
        }
    }

}
