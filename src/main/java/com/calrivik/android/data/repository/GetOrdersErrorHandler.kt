/*
 * Acts as a function value that routes a failure into one of two producer scopes. A
 * RioErrorResponse has its raw body parsed as GetOrdersOutput and is sent as Resource.Fail. A
 * parse exception, or any other throwable, goes through ResponseHelper to the error scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class GetOrdersErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>,
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        // A Rio error response is parsed and sent as a failed resource; anything else goes to the error scope.
        if (e is RioErrorResponse) {
            // Parsing the raw error body can throw, so that failure is caught here.
            try {
                val res = RioResponse(
                    headers = e.headers,
                    code = e.code,
                    body = parseResponse(GetOrdersOutput::class.java, e.rawBody),
                )
                // trySend does not suspend, so this works from a plain callback.
                scope.trySend(Resource.Fail(res))
            } catch (exception: Exception) {
                ResponseHelper.sendExceptionError(
                    e = exception,
                    scope = errorScope,
                )
            }
        } else {
            // e may be null here, because invoke accepts a nullable Throwable.
            ResponseHelper.sendThrowableError(
                e = e,
                scope = errorScope,
            )
        }
    }
}
