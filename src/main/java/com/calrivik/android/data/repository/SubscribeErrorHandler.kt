/*
 * Turns failures of a subscribe call into values on coroutine producers. An error response is
 * parsed into a subscribe body and sent as a Fail resource on the first scope. Parse failures and
 * any other throwable go through ResponseHelper to the second scope.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.SubscribeResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class SubscribeErrorHandler(
    private val scope: ProducerScope<Resource<RioResponse<SubscribeResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SubscribeResponse>>>,
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Only RioErrorResponse carries headers, code and rawBody, so null or any other throwable
        // takes the else branch.
        if (throwable is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    headers = throwable.headers,
                    code = throwable.code,
                    body = parseResponse(
                        type = SubscribeResponse::class.java,
                        result = throwable.rawBody
                    )
                )
                // trySend does not suspend, and its result is not checked.
                scope.trySend(Resource.Fail(data = rioResponse))
            } catch (e: Exception) {
                // Reached when parsing rawBody throws.
                ResponseHelper.sendExceptionError(e, errorScope)
            }
        } else {
            ResponseHelper.sendThrowableError(throwable, errorScope)
        }
    }
}
